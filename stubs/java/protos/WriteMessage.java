// Stand-in for Firestore's Write message (not in this build), named by app.dispatch3.DispatchWrapper's decodeBatch; only the members that file uses.
package protos;

import com.google.protobuf.d0_2;

import java.util.ArrayList;
import java.util.List;

public final class WriteMessage {
    public boolean update;
    public Transform transform;
    public final List updateTransforms = new ArrayList();

    public boolean hasTransform() {
        return transform != null;
    }

    public boolean hasUpdate() {
        return update;
    }

    public Transform getTransform() {
        return transform;
    }

    /** A builder over a copy of the given write. */
    public static d0_2 newBuilder(WriteMessage prototype) {
        WriteMessage copy = new WriteMessage();
        copy.update = prototype.update;
        copy.transform = prototype.transform;
        copy.updateTransforms.addAll(prototype.updateTransforms);
        return new d0_2(copy);
    }

    public static void addUpdateTransforms(WriteMessage write, FieldTransformMessage transform) {
        write.updateTransforms.add(transform);
    }

    public static final class Transform {
        public final List fieldTransforms = new ArrayList();

        public List getFieldTransformsList() {
            return fieldTransforms;
        }
    }
}
