/*
 * One consumer class serves several streams of the subscription purchase dialog, with the stream
 * chosen by the index given at construction. Indexes 0 to 2 are button clicks (close, restore,
 * buy) routed through handleClick; 3 receives the price list, 4 a click on a price item, 5 a
 * Boolean result and any other index a String result. The list and click cases both work out the
 * period type and formatted price of the chosen pack and pass them to showRenewalPrice. The result
 * cases first call dismissDialog, then on success cancel the dialog and post delayed tasks on the
 * main looper. All cases read shared state from the dialog: its pricesAdapter, view model and
 * iapEvent.
 */
package app.pro;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.sdk.y;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;
import com.brabebex.ai.art.generator.models.common.AlertModel;
import com.brabebex.ai.art.generator.utils.enums.AlertType;
import com.brabebex.ai.art.generator.utils.enums.IAPEvent;
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import text.StringFormatter;

import app.adapters.ItemAdapter;

import app.billing2.CaptionProViewModel;

import app.base.BaseListAdapter;
import app.base.ItemClick;
import app.base.SelectableListAdapter;

import kotlin.Unit;

import app.collections.AnalyticsLogger;

public final class SubscriptionEventConsumer implements Consumer<Object> {
    public final int index;
    public final ProPurchaseDialog fragment;

    public SubscriptionEventConsumer(ProPurchaseDialog fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * accept only calls this for indexes 0, 1 and 2, so the default branch here is reached with
     * index 2, the buy click.
     */
    public final void handleClick(Unit event) {
        int action = this.index;
        ProPurchaseDialog proPurchaseDialog = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "it");
                Dialog dialog = proPurchaseDialog.getDialog();
                // Without a dialog there is nothing to cancel and the click is dropped.
                if (dialog == null) {
                    return;
                }
                dialog.cancel();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "it");
                proPurchaseDialog.showIfNotShown();
                proPurchaseDialog.getViewModel().restorePurchases();
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                // Each guard drops the buy click without feedback: no adapter, no selected pack,
                // or no activity because the fragment is detached.
                ItemAdapter itemAdapter = proPurchaseDialog.pricesAdapter;
                if (itemAdapter == null) {
                    return;
                }
                ProSubs selectedProSubs = itemAdapter.getSelectedProSubs();
                if (selectedProSubs == null) {
                    return;
                }
                FragmentActivity activity = proPurchaseDialog.getActivity();
                if (activity == null) {
                    return;
                }
                // showIfNotShown runs only after every guard passes, so it is always followed by a
                // purchase request for the selected pack.
                proPurchaseDialog.showIfNotShown();
                proPurchaseDialog.getViewModel().purchase(activity, selectedProSubs.getPack());
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        com.revenuecat.purchases.Package pack;
        Price price;
        StoreProduct storeProduct;
        String formatted;
        String identifier;
        // Defaults used when no item or period type is found: period WEEKLY and an empty price
        // string.
        SubsPeriodType subsPeriodType = SubsPeriodType.WEEKLY;
        String str = "";
        int action = this.index;
        ProPurchaseDialog proPurchaseDialog = this.fragment;
        switch (action) {
            case 0:
                handleClick((Unit) obj);
                return;
            case 1:
                handleClick((Unit) obj);
                return;
            case 2:
                handleClick((Unit) obj);
                return;
            case 3:
                // The list is submitted to the adapter first; checkNotNull on the next lines
                // throws for a null list even when there is no adapter.
                List items = (List) obj;
                BaseListAdapter baseListAdapter = proPurchaseDialog.pricesAdapter;
                if (baseListAdapter != null) {
                    Intrinsics.checkNotNull(items);
                    baseListAdapter.submitList(items);
                }
                Intrinsics.checkNotNull(items);
                // Finds the first item whose getSelected is true; with none, period stays WEEKLY
                // and price stays empty.
                Iterator iterator = items.iterator();
                Object firstSelected;
                while (true) {
                    if (!iterator.hasNext()) {
                        firstSelected = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (((SelectionItem) next).getSelected()) {
                        firstSelected = next;
                        break;
                    }
                }
                SelectionItem selectionItem = (SelectionItem) firstSelected;
                if (selectionItem != null) {
                    ProSubs proSubs = (ProSubs) selectionItem.getItem();
                    if (proSubs != null) {
                        subsPeriodType = proSubs.getPeriodType();
                    }
                    // A selected item whose pack reports a null period type also falls back to
                    // WEEKLY.
                    if (subsPeriodType == null) {
                        subsPeriodType = SubsPeriodType.WEEKLY;
                    }
                } else {
                    subsPeriodType = SubsPeriodType.WEEKLY;
                }
                // Same search as the loop above with the same test, so it lands on the same
                // selected item.
                Iterator priceIterator = items.iterator();
                Object priceSelected;
                while (true) {
                    if (!priceIterator.hasNext()) {
                        priceSelected = null;
                        break;
                    }
                    Object candidate = priceIterator.next();
                    if (((SelectionItem) candidate).getSelected()) {
                        priceSelected = candidate;
                        break;
                    }
                }
                SelectionItem priceItem = (SelectionItem) priceSelected;
                if (priceItem != null) {
                    ProSubs priceSubs = (ProSubs) priceItem.getItem();
                    // Any null link in pack, product, price or formatted text leaves the price
                    // empty; for example a selected YEARLY item with no product gives
                    // showRenewalPrice(YEARLY, "").
                    if (priceSubs != null && (pack = priceSubs.getPack()) != null && (storeProduct = pack.getProduct()) != null && (price = storeProduct.getPrice()) != null && (formatted = price.getFormatted()) != null) {
                        str = formatted;
                    }
                }
                ProPurchaseDialog.showRenewalPrice(proPurchaseDialog, subsPeriodType, str);
                return;
            case 4:
                // Selection is moved in the adapter by position, then period and price come
                // straight from the clicked item rather than from a scan of the list.
                ItemClick itemClick = (ItemClick) obj;
                SelectableListAdapter selectableListAdapter = proPurchaseDialog.pricesAdapter;
                if (selectableListAdapter != null) {
                    selectableListAdapter.selectItem(itemClick.position);
                }
                ProSubs clickedSubs = (ProSubs) ((SelectionItem) itemClick.item).getItem();
                if (clickedSubs != null) {
                    subsPeriodType = clickedSubs.getPeriodType();
                }
                if (subsPeriodType == null) {
                    subsPeriodType = SubsPeriodType.WEEKLY;
                }
                String clickedPrice = "";
                ProSubs clickedPriceSubs = (ProSubs) ((SelectionItem) itemClick.item).getItem();
                if (clickedPriceSubs != null && (pack = clickedPriceSubs.getPack()) != null && (storeProduct = pack.getProduct()) != null && (price = storeProduct.getPrice()) != null && (formatted = price.getFormatted()) != null) {
                    clickedPrice = formatted;
                }
                ProPurchaseDialog.showRenewalPrice(proPurchaseDialog, subsPeriodType, clickedPrice);
                return;
            case 5:
                // Unboxing throws if the stream delivers null; dismissDialog runs for both true
                // and false, and false ends here.
                Boolean purchased = (Boolean) obj;
                proPurchaseDialog.dismissDialog();
                if (purchased.booleanValue()) {
                    Dialog successDialog = proPurchaseDialog.getDialog();
                    if (successDialog != null) {
                        successDialog.cancel();
                    }
                    // Posted to the main looper with a 100 ms delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new y(17), 100L);
                    // A null iapEvent reaches Intrinsics.throwUninitializedPropertyAccessException and then throw null, so iapEvent must be set
                    // before a result arrives.
                    IAPEvent event = proPurchaseDialog.iapEvent;
                    if (event != null) {
                        // Only ExportSubsInfo gets a second task, 150 ms later; every other
                        // non-null event returns with nothing more.
                        if (event == IAPEvent.ExportSubsInfo) {
                            new Handler(Looper.getMainLooper()).postDelayed(new y(18), 150L);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                return;
            default:
                String result = (String) obj;
                proPurchaseDialog.dismissDialog();
                // Only the exact string "success" counts as a purchase; the value is compared
                // after dismissDialog has already run.
                if (result.equals("success")) {
                    ItemAdapter itemAdapter = proPurchaseDialog.pricesAdapter;
                    ProSubs selectedProSubs;
                    // The logged id comes from whatever item the adapter has selected when the
                    // result arrives; with no adapter, selection, pack, product or id it logs an
                    // empty string.
                    com.revenuecat.purchases.Package purchasedPack = (itemAdapter == null || (selectedProSubs = itemAdapter.getSelectedProSubs()) == null) ? null : selectedProSubs.getPack();
                    if (purchasedPack != null && (storeProduct = purchasedPack.getProduct()) != null && (identifier = storeProduct.getId()) != null) {
                        str = identifier;
                    }
                    AnalyticsLogger.logSubscription(proPurchaseDialog.getContext(), str);
                    Dialog purchaseDialog = proPurchaseDialog.getDialog();
                    if (purchaseDialog != null) {
                        purchaseDialog.cancel();
                    }
                    // The 150 ms task is posted first but the 100 ms task posted next runs before
                    // it.
                    new Handler(Looper.getMainLooper()).postDelayed(new y(19), 150L);
                    new Handler(Looper.getMainLooper()).postDelayed(new y(20), 100L);
                    IAPEvent purchaseEvent = proPurchaseDialog.iapEvent;
                    if (purchaseEvent != null) {
                        if (purchaseEvent == IAPEvent.ExportSubsInfo) {
                            new Handler(Looper.getMainLooper()).postDelayed(new y(21), 150L);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                // "user_cancel" ends silently; any other text becomes the body of a single-button
                // AlertModel built from the result, a blank-line separator and the purchase error
                // string, with a callback that only returns Unit, handed to the view model's
                // navigation through f.
                if (!result.equals("user_cancel")) {
                    CaptionProViewModel captionProViewModel = proPurchaseDialog.getViewModel();
                    String errorText = proPurchaseDialog.getString(R.string.purchase_error_message);
                    captionProViewModel.navigation.f(new AlertModel(null, StringFormatter.join(result, "\n\n", errorText), null, null, () -> Unit.INSTANCE, null, AlertType.SINGLE));
                    return;
                }
                return;
        }
    }
}
