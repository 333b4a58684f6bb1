// Stand-in for Firestore's Document message (made-up name; not in this build), named by app.dispatch3.DispatchWrapper's encodeDocument and decodeMaybeDocument; only the members that file uses.
package protos;

import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;

import java.util.HashMap;
import java.util.Map;

public final class ImagePickerFragment {
    public String name;
    public final Map fields = new HashMap();
    public a2_2 updateTime;

    public static d0_2 newBuilder() {
        return new d0_2(new ImagePickerFragment());
    }

    public static void setName(ImagePickerFragment document, String name) {
        document.name = name;
    }

    public static Map getMutableFields(ImagePickerFragment document) {
        return document.fields;
    }

    public static void setUpdateTime(ImagePickerFragment document, a2_2 updateTime) {
        document.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public a2_2 getUpdateTime() {
        return updateTime;
    }

    public Map getFieldsMap() {
        return fields;
    }
}
