/*
 * Reacts to events from the premium-features dialog: closing it, restoring purchases, buying the
 * selected plan, refreshing and selecting list rows, and handling restore and purchase results.
 * Each handler acts on the one fragment passed in and reads its adapter, dialog, activity and view
 * model at event time. The result handlers call dismissDialog before anything else. A positive
 * result closes the dialog and schedules delayed follow-up tasks on the main looper, and these
 * handlers need fragment.event set or they throw. A failed purchase status becomes an alert model
 * handed to the view model's navigation.
 */
package subscription;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.sdk.y;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.common.AlertModel;
import com.brabebex.ai.art.generator.utils.enums.AlertType;
import com.brabebex.ai.art.generator.utils.enums.IAPEvent;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import app.adapters.ItemAdapter;

import app.base.BaseListAdapter;
import app.base.ItemClick;
import app.base.SelectableListAdapter;

import kotlin.Unit;

import app.collections.AnalyticsLogger;

import app.billing2.CaptionProViewModel;

/**
 * One class serves several streams of PremiumFeaturesDialog, and id picks the handler. Ids 0 to 2
 * take a Unit event, 3 a list, 4 an ItemClick, 5 a Boolean and any other id a status string. A
 * payload of the wrong type throws ClassCastException.
 */
public final class PurchaseEventConsumer implements Consumer<Object> {

    // Selects which event this consumer handles
    public final int id;

    /**
     * Read afresh on every event. Nothing is copied from it when the consumer is built.
     */
    public final PremiumFeaturesDialog fragment;

    public PurchaseEventConsumer(PremiumFeaturesDialog fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Serves ids 0, 1 and 2 via accept. Any id other than 0 or 1 reaching this method takes the
     * purchase branch.
     */
    public final void handleEvent(Unit unit) {
        PremiumFeaturesDialog fragment = this.fragment;
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(unit, "it");
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                fragment.showIfNotShown();
                fragment.getViewModel().restorePurchases();
                return;
            default: {
                Intrinsics.checkNotNullParameter(unit, "it");
                // The purchase starts only when the adapter, the selected plan and the activity
                // are all non-null. If any is missing, the event does nothing at all, not even
                // showIfNotShown.
                ItemAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    ProSubs subs = adapter.getSelectedProSubs();
                    if (subs != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            fragment.showIfNotShown();
                            fragment.getViewModel().purchase(activity, subs.getPack());
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        PremiumFeaturesDialog fragment = this.fragment;
        switch (this.id) {
            case 0:
                handleEvent((Unit) obj);
                break;
            case 1:
                handleEvent((Unit) obj);
                break;
            case 2:
                handleEvent((Unit) obj);
                break;
            case 3: {
                // checkNotNull on the list runs only when an adapter exists, so a null list is
                // silently ignored without an adapter.
                List list = (List) obj;
                BaseListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    Intrinsics.checkNotNull(list);
                    adapter.submitList(list);
                    break;
                }
                break;
            }
            case 4: {
                ItemClick itemClick = (ItemClick) obj;
                SelectableListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Selection follows the clicked row's position as carried by the event.
                    adapter.selectItem(itemClick.position);
                    break;
                }
                break;
            }
            case 5: {
                // A null Boolean would throw on unboxing at the if below.
                Boolean it = (Boolean) obj;
                // dismissDialog runs for both true and false. Only true closes the dialog and
                // schedules follow-up tasks.
                fragment.dismissDialog();
                if (it) {
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    // Runs on the main looper after 100 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new y(22), 100L);
                    IAPEvent iAPEvent = fragment.event;
                    if (iAPEvent == null) {
                        // fragment.event must be initialised before any positive result arrives.
                        // Otherwise this throws an uninitialised-property error naming type.
                        Intrinsics.throwUninitializedPropertyAccessException("type");
                        throw null;
                    } else if (iAPEvent == IAPEvent.ExportSubsInfo) {
                        // ExportSubsInfo adds one more task at 150 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new y(23), 150);
                    }
                }
                break;
            }
            default: {
                String status = (String) obj;
                fragment.dismissDialog();
                // The status is compared exactly. "success" takes this branch, "user_cancel" does
                // nothing further, and any other text is shown as an error.
                if (status.equals("success")) {
                    ItemAdapter itemAdapter = fragment.adapter;
                    ProSubs selectedProSubs;
                    com.revenuecat.purchases.Package aPackage;
                    if (itemAdapter != null && (selectedProSubs = itemAdapter.getSelectedProSubs()) != null) {
                        aPackage = selectedProSubs.getPack();
                    } else {
                        aPackage = null;
                    }
                    StoreProduct product;
                    String productId;
                    // If the adapter, the selected plan, the package, the product or its id is
                    // missing, the purchase is logged with an empty product id.
                    if (aPackage == null || (product = aPackage.getProduct()) == null
                            || (productId = product.getId()) == null) {
                        productId = "";
                    }
                    AnalyticsLogger.logSubscription(fragment.getContext(), productId);
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    // Delays decide the run order, not posting order. The 100 ms task posted
                    // second runs before this 150 ms one.
                    new Handler(Looper.getMainLooper()).postDelayed(new y(24), 150);
                    new Handler(Looper.getMainLooper()).postDelayed(new y(25), 100);
                    IAPEvent iAPEvent = fragment.event;
                    if (iAPEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("type");
                        throw null;
                    } else if (iAPEvent == IAPEvent.ExportSubsInfo) {
                        new Handler(Looper.getMainLooper()).postDelayed(new y(26), 150);
                    }
                } else if (!status.equals("user_cancel")) {
                    CaptionProViewModel viewModel = fragment.getViewModel();
                    // For example, status "card declined" gives a message of "card declined", a
                    // blank line, then the purchase_error_message text. The alert type is SINGLE.
                    AlertModel alertModel = new AlertModel(null, status + "\n\n" + fragment.getString(R.string.purchase_error_message), null, null, () -> Unit.INSTANCE, null, AlertType.SINGLE);
                    viewModel.navigation.f(alertModel);
                    break;
                }
                break;
            }
        }
    }
}
