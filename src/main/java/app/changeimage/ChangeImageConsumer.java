/*
 * Reacts to a Unit event for a ChangeImageFragment, and the index given at construction picks the
 * action. Index 0 opens an image selection dialog inside the fragment. Any other index calls
 * applyChange and then, 200 ms later on the main thread, publishes the fragment's input image
 * through PostEventRunnable.
 */
package app.changeimage;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage.ChangeImageFragment;

import app.ui.dialog.SelectImageDialogFragment;

import app.imagevideo.input.FragmentPickerCallbacks;

import kotlin.Unit;

public final class ChangeImageConsumer implements do_.b_2 {
    public final int index;
    public final ChangeImageFragment fragment;

  public ChangeImageConsumer(ChangeImageFragment fragment, int index) {
        this.index=index;
        this.fragment = fragment;
    }

    public final void handleResult(Unit event) {
        switch (index){
            case 0:
                BaseBindingDialogFragment dialog = SelectImageDialogFragment.create(false, null, new FragmentPickerCallbacks(fragment, 3));
                // Using the child fragment manager makes the dialog belong to this fragment; it is
                // shown under the tag "SelectImage".
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                dialog.show(fragmentManager, "SelectImage");
                break;
            default:
                // Only this branch rejects a null event; index 0 never reads it.
                Intrinsics.checkNotNullParameter(event, "it");
                fragment.applyChange();
        // The publish is posted to the main looper after 200 ms instead of running inline, so the
        // image is read only when the runnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(new PostEventRunnable(fragment,1), 200L);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (index){
            case 0:
                handleResult((Unit) obj);
                break;
            default:
                handleResult((Unit) obj);
                break;
        }

    }
}
