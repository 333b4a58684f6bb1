// Stand-in for Material's BottomSheetBehavior.BottomSheetCallback under the made-up name the code
// extends: the state callback there takes (state, view).
package sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onStateChanged(int newState, View bottomSheet);

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        onStateChanged(newState, bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    public void onLayout(View bottomSheet) {
    }
}
