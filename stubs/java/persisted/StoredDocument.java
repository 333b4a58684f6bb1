// Stand-in for Firestore's stored MaybeDocument message (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package persisted;

import com.google.protobuf.d0_2;

import protos.ImagePickerFragment;

public final class StoredDocument {
    public StoredNoDocument noDocument;
    public ImagePickerFragment document;
    public StoredUnknownDocument unknownDocument;
    public boolean hasCommittedMutations;

    public static d0_2 newBuilder() {
        return new d0_2(new StoredDocument());
    }

    /**
     * Unlike a protobuf oneof setter, which clears the other document kinds, this stub only sets
     * its own field, so getDocumentTypeCase reports the first non-null one.
     */
    public static void setNoDocument(StoredDocument stored, StoredNoDocument noDocument) {
        stored.noDocument = noDocument;
    }

    public static void setDocument(StoredDocument stored, ImagePickerFragment document) {
        stored.document = document;
    }

    public static void setUnknownDocument(StoredDocument stored, StoredUnknownDocument unknownDocument) {
        stored.unknownDocument = unknownDocument;
    }

    public static void setHasCommittedMutations(StoredDocument stored, boolean hasCommittedMutations) {
        stored.hasCommittedMutations = hasCommittedMutations;
    }

    public StoredNoDocument getNoDocument() {
        return noDocument;
    }

    public ImagePickerFragment getDocument() {
        return document;
    }

    public StoredUnknownDocument getUnknownDocument() {
        return unknownDocument;
    }

    public boolean getHasCommittedMutations() {
        return hasCommittedMutations;
    }

    public DocumentTypeCase getDocumentTypeCase() {
        if (noDocument != null) {
            return DocumentTypeCase.NO_DOCUMENT;
        }
        if (document != null) {
            return DocumentTypeCase.DOCUMENT;
        }
        return unknownDocument != null ? DocumentTypeCase.UNKNOWN_DOCUMENT : DocumentTypeCase.DOCUMENTTYPE_NOT_SET;
    }

    public enum DocumentTypeCase {
        NO_DOCUMENT, DOCUMENT, UNKNOWN_DOCUMENT, DOCUMENTTYPE_NOT_SET
    }
}
