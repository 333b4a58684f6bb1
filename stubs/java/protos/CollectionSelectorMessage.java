// Stand-in for Firestore's CollectionSelector message (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package protos;

public final class CollectionSelectorMessage {
    public String collectionId;
    public boolean allDescendants;

    public boolean getAllDescendants() {
        return allDescendants;
    }

    public String getCollectionId() {
        return collectionId;
    }
}
