// Stand-in for androidx.viewbinding.ViewBinding under the obfuscated name the binding classes
// implement: b() is getRoot().
package h5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
