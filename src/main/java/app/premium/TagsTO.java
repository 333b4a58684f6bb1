/*
 * Routes each ProFragment event to one action chosen by the index fixed at construction, and casts
 * the event object to the type that index expects: a List of SelectionItem, an ItemClick, a
 * Boolean or a String. Restore and start call showIfNotShown before asking the view model, and the
 * premium and outcome branches call dismissDialog, so those events are expected to follow such a
 * request. The plan list and a plan tap both end in showRenewal, which keeps the renewal text
 * matched to the selected plan.
 */
package app.premium;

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
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType;

import java.util.List;

import app.adapters.ItemAdapter;
import app.base.ItemClick;
import app.collections.AnalyticsLogger;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * The event consumers of ProFragment, picked by index as the other paywalls' consumers are: 0 close,
 * 1 restore, 2 "I understand", 3 start, 4 the plan list, 5 a plan tap, 6 the premium state found
 * by a restore, and any other index the purchase outcome text.
 */
public final class TagsTO implements Consumer<Object> {
    public final ProFragment fragment;
    public final int index;

    public TagsTO(ProFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        ProFragment fragment = this.fragment;
        switch (index) {
            case 0:
            // Both indices only cancel the dialog; a fragment without a dialog ignores the event.
            case 2: {
                cancelDialog();
                return;
            }
            case 1: {
                fragment.showIfNotShown();
                fragment.getViewModel().restorePurchases();
                return;
            }
            case 3: {
                // A purchase needs the list, a selected plan and an attached activity.
                ItemAdapter adapter = fragment.getPackagesAdapter();
                ProSubs selected = adapter != null ? adapter.getSelectedProSubs() : null;
                FragmentActivity activity = fragment.getActivity();
                if (selected == null || activity == null) {
                    return;
                }
                fragment.showIfNotShown();
                // The view model buys the selected plan's pack and needs the activity to launch
                // the purchase.
                fragment.getViewModel().purchase(activity, selected.getPack());
                return;
            }
            case 4: {
                // Precondition: obj is a List whose items are all SelectionItem, or the cast in
                // the loop throws.
                List items = (List) obj;
                ItemAdapter adapter = fragment.getPackagesAdapter();
                if (adapter != null) {
                    // The list is submitted even when no item is selected; the loop then finds
                    // nothing and the earlier renewal text stays.
                    adapter.submitList(items);
                }
                // The first selected plan gives the renewal text.
                for (Object item : items) {
                    SelectionItem selectionItem = (SelectionItem) item;
                    if (selectionItem.getSelected()) {
                        showRenewal((ProSubs) selectionItem.getItem());
                        return;
                    }
                }
                return;
            }
            case 5: {
                ItemClick itemClick = (ItemClick) obj;
                ItemAdapter adapter = fragment.getPackagesAdapter();
                if (adapter != null) {
                    adapter.selectItem(itemClick.position);
                }
                // The renewal text comes from the tapped item itself, not from the adapter's
                // selection read back.
                showRenewal((ProSubs) ((SelectionItem) itemClick.item).getItem());
                return;
            }
            case 6: {
                Boolean premium = (Boolean) obj;
                fragment.dismissDialog();
                // Only a premium result closes the paywall; false just dismisses and leaves the
                // paywall open.
                if (premium) {
                    cancelDialog();
                    new Handler(Looper.getMainLooper()).postDelayed(new y(17), 100L);
                }
                return;
            }
            default: {
                String result = (String) obj;
                fragment.dismissDialog();
                // "user_cancel" gets no message at all, and "success" is the only text that logs
                // and closes.
                if (result.equals("success")) {
                    ItemAdapter adapter = fragment.getPackagesAdapter();
                    ProSubs selected = adapter != null ? adapter.getSelectedProSubs() : null;
                    // With no selected plan, an empty string is logged as the product id.
                    AnalyticsLogger.logSubscription(fragment.getContext(), selected != null ? selected.getPack().getProduct().getId() : "");
                    cancelDialog();
                    // The 100 ms post runs before this 150 ms one, although it is posted later.
                    new Handler(Looper.getMainLooper()).postDelayed(new y(19), 150L);
                    new Handler(Looper.getMainLooper()).postDelayed(new y(20), 100L);
                } else if (!result.equals("user_cancel")) {
                    // Any other text is an error, shown with the purchase error message.
                    String message = result + "\n\n" + fragment.getString(R.string.purchase_error_message);
                    // A single-button alert whose action does nothing; for example, "timeout"
                    // becomes "timeout", a blank line, then the purchase error text.
                    fragment.getViewModel().navigation.emit(
                            new AlertModel(null, message, null, null, () -> Unit.INSTANCE, null, AlertType.SINGLE));
                }
            }
        }
    }

    private void cancelDialog() {
        Dialog dialog = fragment.getDialog();
        // cancel, unlike dismiss, also runs any cancel listener set on the dialog.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private void showRenewal(ProSubs proSubs) {
        // A null plan falls back to weekly with an empty price, so showRenewal(null) calls
        // showRenewalPrice(WEEKLY, "").
        SubsPeriodType periodType = proSubs != null ? proSubs.getPeriodType() : SubsPeriodType.WEEKLY;
        String price = proSubs != null ? proSubs.getPack().getProduct().getPrice().getFormatted() : "";
        fragment.showRenewalPrice(periodType, price);
    }
}
