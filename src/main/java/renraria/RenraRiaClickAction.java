/*
 * Routes the subscription dialog's events to one handler, chosen by the index given at
 * construction. Handlers 1 and 2 call showIfNotShown on the fragment, then the view model's
 * restore or purchase. Handlers 3 and 4 take those calls' results, call dismissDialog, and cancel
 * the dialog on success. The last handler fills the fragment's plan items and the price switch.
 * The chosen plan is shared state: the plan-list handler sets it through setProSubs, and handlers
 * 2 and 3 read it back.
 */
package renraria;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.sdk.y;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;
import com.brabebex.ai.art.generator.models.common.AlertModel;
import com.brabebex.ai.art.generator.utils.enums.AlertType;

import java.util.List;

import app.collections.AnalyticsLogger;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * The event consumers of RenraRiaDialogFragment, picked by index: 0 close, 1 restore, 2 start, 3 the
 * purchase outcome text, 4 the premium state found by a restore, 5 the plan list (its plans fill the
 * fragment's items).
 */
public final class RenraRiaClickAction implements Consumer<Object> {
    public final RenraRiaDialogFragment fragment;
    /**
     * Fixed at construction. Any value other than 0 to 4 runs the plan-list handler.
     */
    public final int index;

    public RenraRiaClickAction(RenraRiaDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        RenraRiaDialogFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                cancelDialog();
                return;
            }
            case 1: {
                fragment.showIfNotShown();
                fragment.getViewModel().restorePurchases();
                return;
            }
            case 2: {
                // A purchase needs a chosen plan and an attached activity.
                ProSubs selected = fragment.getProSubs();
                FragmentActivity activity = fragment.getActivity();
                if (selected == null || activity == null) {
                    return;
                }
                fragment.showIfNotShown();
                fragment.getViewModel().purchase(activity, selected.getPack());
                return;
            }
            case 3: {
                // The cast needs a String result. Calling equals on it means a null result throws.
                // There are three outcomes: "success" logs and cancels the dialog, "user_cancel"
                // only dismisses, and any other text also shows an alert.
                String result = (String) obj;
                fragment.dismissDialog();
                if (result.equals("success")) {
                    ProSubs selected = fragment.getProSubs();
                    // With no chosen plan, the logged product id is an empty string.
                    AnalyticsLogger.logSubscription(fragment.getContext(), selected != null ? selected.getPack().getProduct().getId() : "");
                    cancelDialog();
                    // Two delayed main-thread tasks follow the cancel. The task built with 20 runs
                    // first, after 100 ms, and the one built with 19 runs after 150 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new y(19), 150L);
                    new Handler(Looper.getMainLooper()).postDelayed(new y(20), 100L);
                } else if (!result.equals("user_cancel")) {
                    // Any other text is an error, shown with the purchase error message.
                    String message = result + "\n\n" + fragment.getString(R.string.purchase_error_message);
                    // The alert has a single button whose action does nothing, so the user can
                    // only read the error and close it.
                    fragment.getViewModel().navigation.emit(
                            new AlertModel(null, message, null, null, () -> Unit.INSTANCE, null, AlertType.SINGLE));
                }
                return;
            }
            case 4: {
                // The if below unboxes this value, so null throws. A false value only dismisses
                // and leaves the dialog open.
                Boolean premium = (Boolean) obj;
                fragment.dismissDialog();
                if (premium) {
                    cancelDialog();
                    new Handler(Looper.getMainLooper()).postDelayed(new y(17), 100L);
                }
                return;
            }
            default: {
                // The plans go to the price switch (its segments select by index); the first one is
                // shown first.
                List items = (List) obj;
                // Cleared first, so a repeated plan list replaces the old items instead of adding
                // to them.
                fragment.getItems().clear();
                for (Object item : items) {
                    fragment.getItems().add(((SelectionItem) item).getItem());
                }
                // An empty list leaves the items empty and the previously chosen plan unchanged.
                if (!items.isEmpty()) {
                    ProSubs first = (ProSubs) ((SelectionItem) items.get(0)).getItem();
                    if (first != null) {
                        fragment.setProSubs(first);
                        RenraRiaDialogFragment.Companion.bindPrices(fragment, first);
                        String save = first.getSave();
                        // The save label drops every minus sign, so "-30%" becomes "30%". A null
                        // save shows an empty label.
                        fragment.getBinding().svSplicePrices.setSaveText(save != null ? save.replace("-", "") : "");
                    }
                }
            }
        }
    }

    /**
     * Cancels the dialog only if the fragment still has one; otherwise nothing happens.
     */
    private void cancelDialog() {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
