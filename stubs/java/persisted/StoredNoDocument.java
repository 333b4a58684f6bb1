// Stand-in for Firestore's stored NoDocument message (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package persisted;

import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;

public final class StoredNoDocument {
    public String name;
    public a2_2 readTime;

    public static d0_2 newBuilder() {
        return new d0_2(new StoredNoDocument());
    }

    public static void setName(StoredNoDocument document, String name) {
        document.name = name;
    }

    public static void setReadTime(StoredNoDocument document, a2_2 readTime) {
        document.readTime = readTime;
    }

    public String getName() {
        return name;
    }

    public a2_2 getReadTime() {
        return readTime;
    }
}
