// Stand-in for Firestore's ObjectValue (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package model;

import java.util.HashMap;
import java.util.Map;

public final class ObjectData {
    public final Map fields;

    public ObjectData() {
        this(new HashMap());
    }

    private ObjectData(Map fields) {
        this.fields = fields;
    }

    public static ObjectData fromMap(Map fields) {
        return new ObjectData(new HashMap(fields));
    }

    public Proto toProto() {
        return new Proto(fields);
    }

    /** The value as a message: a map value over the fields. */
    public static final class Proto {
        private final Map fields;

        Proto(Map fields) {
            this.fields = fields;
        }

        public Proto getMapValue() {
            return this;
        }

        public Map getFieldsMap() {
            return fields;
        }
    }
}
