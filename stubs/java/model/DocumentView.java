// Stand-in for Firestore's Document interface (not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument; only the members that file uses.
package model;

public interface DocumentView {
}
