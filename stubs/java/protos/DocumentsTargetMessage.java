// Stand-in for Firestore's DocumentsTarget message (not in this build), named by app.dispatch3.DispatchWrapper's encodeTarget and decodeTarget; only the members that file uses.
package protos;

import com.google.protobuf.d0_2;

import java.util.ArrayList;
import java.util.List;

public final class DocumentsTargetMessage {
    public final List<String> documents = new ArrayList<>();

    public static d0_2 newBuilder() {
        return new d0_2(new DocumentsTargetMessage());
    }

    public static void addDocuments(DocumentsTargetMessage message, String name) {
        message.documents.add(name);
    }

    public int getDocumentsCount() {
        return documents.size();
    }

    public String getFirstDocument() {
        return documents.get(0);
    }
}
