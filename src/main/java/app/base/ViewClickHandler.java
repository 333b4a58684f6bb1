/*
 * A click function bound to a DialogHolder. Kind 0 cancels the holder's dialog. Any other kind
 * reads the binding's container as a crop view and launches a TaskScope that pairs a
 * CropResultProvider with a DialogActionHandler over a new CropContext. It always returns Unit.
 */
package app.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;

import app.coroutines.TaskScope;
import app.databinding.ItemBinding;
import app.ui2.CropResultProvider;
import app.ui2.DialogActionHandler;
import dialogs.DialogHolder;
import lambdas.Function1;
import kotlin.Unit;

public final class ViewClickHandler implements Function1 {
    public final int kind;
    public final DialogHolder holder;

    public ViewClickHandler(DialogHolder dialogHolder, int i) {
        this.kind = i;
        this.holder = dialogHolder;
    }

    @Override // lambdas.Function1
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The clicked view is not otherwise used, but a null view still throws
                // NullPointerException here.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AppDialog) this.holder.dialog).cancel();
                return result;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // This assumes the holder's binding is an ItemBinding whose container is an
                // MBCropImageView; otherwise the cast throws ClassCastException.
                MBCropImageView mBCropImageView = (MBCropImageView) ((ItemBinding) this.holder.binding).container;
                CropContext cropContext = new CropContext(this.holder);
                // Each click builds a new CropContext and TaskScope, and no reference to the
                // launched scope is kept here.
                new TaskScope(new CropResultProvider(mBCropImageView), new DialogActionHandler(0, cropContext)).launch();
                return result;
        }
    }
}
