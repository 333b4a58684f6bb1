// Stand-in for Firebase's components ComponentContainer (not in this build), named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package container;

import components.QualifiedType;
import java.util.Set;

public interface ComponentSource {
    Set getAll(QualifiedType type);
}
