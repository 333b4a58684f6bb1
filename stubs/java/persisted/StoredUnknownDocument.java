// Stand-in for Firestore's stored UnknownDocument message (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package persisted;

import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;

public final class StoredUnknownDocument {
    public String name;
    public a2_2 version;

    public static d0_2 newBuilder() {
        return new d0_2(new StoredUnknownDocument());
    }

    public static void setName(StoredUnknownDocument document, String name) {
        document.name = name;
    }

    public static void setVersion(StoredUnknownDocument document, a2_2 version) {
        document.version = version;
    }

    public String getName() {
        return name;
    }

    public a2_2 getVersion() {
        return version;
    }
}
