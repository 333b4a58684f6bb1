// Stand-in for androidx.activity's ActivityResultCallback (obfuscated name), named by app.dispatch3.DispatchWrapper's e (activity result); only the members that file uses.
package androidx.activity.result;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    /** The result callback. */
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
