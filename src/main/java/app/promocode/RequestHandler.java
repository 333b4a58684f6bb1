package app.promocode;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.brabebex.ai.art.generator.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Click consumer of PromoCodeDialogFragment; kind 0 closes the dialog, any other kind copies the
 * shown promo code to the clipboard and says so through the errors channel, as the settings' device
 * id copy does.
 */
public final class RequestHandler implements Consumer<Object> {
    public final PromoCodeDialogFragment fragment;
    public final int kind;

    public RequestHandler(PromoCodeDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object click) {
        switch (kind) {
            case 0: {
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            default: {
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.promo_code), fragment.promoCode));
                fragment.getViewModel().errors.emit(context.getString(R.string.promo_code_copied));
                return;
            }
        }
    }
}
