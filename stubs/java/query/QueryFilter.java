// Stand-in for Firestore's Filter (not in this build), named by app.dispatch3.DispatchWrapper's decodeTarget; only the members that file uses.
package query;

public abstract class QueryFilter {
}
