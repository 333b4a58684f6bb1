/*
 * Maps component interfaces to components, either copied from a builder's map into an unmodifiable
 * view or started empty from a set of registrars.
 */
package mlkit.detection;

import com.bumptech.glide.h_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import support.Preconditions;

public final class RegistrarMap {
   public final Map componentsByInterface;

   public RegistrarMap(h_2 builder) {
      // The HashMap copy separates this map from later changes to the builder's map.
      this.componentsByInterface = Collections.unmodifiableMap(new HashMap(builder.a));
   }

   public RegistrarMap(Set registrars) {
      this.componentsByInterface = new HashMap();
      new HashMap();
      Iterator iterator = registrars.iterator();
      if (iterator.hasNext()) {
         Preconditions.castElement(iterator.next());
         throw null;
      }
   }
}
