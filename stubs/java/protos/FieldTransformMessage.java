// Stand-in for Firestore's FieldTransform message (not in this build), named by app.dispatch3.DispatchWrapper's decodeBatch; only the members that file uses.
package protos;

public final class FieldTransformMessage {
}
