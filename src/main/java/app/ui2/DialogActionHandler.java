/*
 * Acts as one function object whose behavior is fixed by an integer kind given at construction.
 * invoke casts the stored target and its argument to the types that kind expects. Kinds 0 to 3
 * close dialogs, expand a prompt or schedule a delayed event, and kind 4 tests an artwork id.
 * Kinds 5 and 6 turn history rows and store offerings into view-model lists and emit them. Kinds
 * 7, 8 and the default yield text or a match group. Pairing a kind with the wrong target type
 * fails with ClassCastException inside invoke.
 */
package app.ui2;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;
import com.brabebex.ai.art.generator.models.adapterModels.Credit;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel;
import com.brabebex.ai.art.generator.models.dbEntity.History;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType;
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection;
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType;
import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input.ZenraZoInputFragment;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import zenrazo.DelayedEventAction;
import app.collections.ArrayUtils;
import collections.ArrayViews;
import collections.BaseCollection;
import collections.CollectionUtils;
import collections.ListUtils;
import kotlin.Unit;
import kotlin.Pair;
import app.ui.credit.CreditViewModel;
import app.base.CropContext;
import app.base.AppDialog;
import dialogs.DialogHolder;
import app.events.EventDeleteArtwork;
import functions.UnaryFunction;
import app.history.MyArtworksViewModel;
import app.ui.dialog.SelectImageDialogFragment;
import app.ui.dialog.UriDialogAction;
import app.ui.dialog.UriSelectionCallback;
import sorting.CaseComparator;
import text.MatchGroups;
import text.StringChecks;

public final class DialogActionHandler implements UnaryFunction {
    /**
     * Receiver for the selected branch; its runtime type must match the kind, e.g. a CropContext
     * for 0 or a MyArtworksViewModel for 5.
     */
    public final Object target;
    /**
     * Branch selector read on every invoke; any value other than 0 to 8 reaches the line-prefix
     * branch.
     */
    public final int switching_field;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 2, 3, 5 and 6 return this Unit. Kind 4 returns a Boolean, 7 and the default
        // return a String, and 8 returns the match group lookup result.
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                CropContext cropContext = (CropContext) target;
                Uri uri = (Uri) obj;
                int this_copy = MBCropImageView.ZERO_INT;
                // With a null argument, the UriDialogAction's own stored uri is passed to the
                // callback; otherwise the argument itself is passed.
                if (uri == null) {
                    // The holder carries both the listener to notify and the outer dialog. That
                    // dialog is cancelled last, after the fragment's dialog and callback have run.
                    DialogHolder completion = cropContext.holder;
                    UriDialogAction action = (UriDialogAction) completion.listener;
                    int kind = action.kind;
                    Uri uri2 = action.uri;
                    SelectImageDialogFragment fragment = action.fragment;
                    // Both kind branches act alike: cancel the fragment's dialog if it has one,
                    // then notify its callback if set.
                    switch (kind) {
                        case 0: {
                            Dialog dialog = fragment.getDialog();
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            UriSelectionCallback cb = fragment.callback;
                            if (cb != null) {
                                cb.onUriSelected(uri2);
                            }
                            break;
                        }
                        default: {
                            Dialog dialog = fragment.getDialog();
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            UriSelectionCallback callback = fragment.callback;
                            if (callback != null) {
                                callback.onUriSelected(uri2);
                            }
                            break;
                        }
                    }
                    ((AppDialog) completion.dialog).cancel();
                } else {
                    DialogHolder complete = cropContext.holder;
                    UriDialogAction action = (UriDialogAction) complete.listener;
                    int kind = action.kind;
                    SelectImageDialogFragment fragment = action.fragment;
                    // Same order as the null case, with the new uri delivered instead of the
                    // stored one.
                    switch (kind) {

                        case 0: {
                            Dialog dialog = fragment.getDialog();
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            UriSelectionCallback cb2 = fragment.callback;
                            if (cb2 != null) {
                                cb2.onUriSelected(uri);
                            }
                            break;
                        }

                        default: {
                            Dialog dialog = fragment.getDialog();
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            UriSelectionCallback callback2 = fragment.callback;
                            if (callback2 != null) {
                                callback2.onUriSelected(uri);
                            }

                        }

                    }
                    ((AppDialog) complete.dialog).cancel();
                }
            }
                return unit;
            case 1: {
                MBEditorChoicePromptView view = (MBEditorChoicePromptView) target;
                int ai = MBEditorChoicePromptView.NO_VALUE;
                TextView txt = view.promptTextView;
                if (txt != null) {
                    // Lifting the line cap keeps the laid-out line count below maxLines. As a
                    // result, ChoicePromptPreDrawListener keeps read-more hidden on later draws
                    // while its observer is active.
                    txt.setMaxLines(Integer.MAX_VALUE);
                }
                View readMore = view.readMoreView;
                if (readMore != null) {
                    // Gone, so the control takes no space.
                    readMore.setVisibility(View.GONE);
                }
                view.maxLineActive = false;
            }
                return unit;
            case 2: {
                DialogHolder holder = (DialogHolder) target;
                Dialog open = holder.dialog;
                // This window flag value is cleared before cancelling. A dialog without a window
                // is still cancelled.
                int flags = 8192;
                Window window = open.getWindow();
                if (window != null) {
                    window.clearFlags(flags);
                }
                open.cancel();
            }
                return unit;
            case 3: {
                ZenraZoInputFragment inputFragment = (ZenraZoInputFragment) target;
                Pair selected = (Pair) obj;
                int i = ZenraZoInputFragment.INIT_MARKER;

                int delay = 150;

                // The selected pair reaches the fragment through DelayedEventAction 150 ms later
                // on the main looper, so invoke returns before it runs.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedEventAction(inputFragment, selected, 0), delay);
            }
                return unit;
            case 4: {
                EventDeleteArtwork deleteArtwork = (EventDeleteArtwork) target;
                AIArtworkProcessCheckModel artwork = (AIArtworkProcessCheckModel) obj;
                boolean artworkEqual = false;
                // A null artwork, a null id or a different id gives false. The Integer is unboxed
                // against the int artworkId, so value equality applies: id 42 against 42 is true,
                // against 41 false.
                if (artwork != null) {
                    Integer modelId = artwork.getId();
                    int artworkId2 = deleteArtwork.artworkId;
                    if (modelId != null && modelId == artworkId2) {
                        artworkEqual = true;
                    } else {
                        artworkEqual = false;
                    }
                }
                return artworkEqual;
            }
            case 5: {
                // Each History row becomes one AIArtworkProcessCheckModel marked succeeded, of
                // image type, with one content entry per stored image path.
                MyArtworksViewModel viewModel = (MyArtworksViewModel) target;
                List historyModel = (List) obj;
                Iterable iterable = historyModel;
                Collection list = new ArrayList(ListUtils.sizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    boolean hd;
                    History model;
                    String path;
                    Iterable iterable2;
                    model = (History)iterator.next();
                    path = model.getImagePath();
                    // A path containing "isHD" is read as a JSON array of ImageHistoryModel. Any
                    // other path becomes a single model with id "1" and the path, or "" when the
                    // path is null.
                    if (path != null && StringChecks.contains(path, "isHD", false)) {
                        hd = true;
                    } else {
                        hd = false;
                    }
                    if (hd) {
                        Gson gson = new Gson();
                        String replace = path;
                        // Gson parses the path string itself as the array; a marker-bearing path
                        // that is not such JSON makes fromJson throw, ending this invoke.
                        Object object = gson.fromJson(replace, ImageHistoryModel[].class);
                        iterable2 = ArrayViews.asList((Object[])object);
                    } else {
                        iterable2 = ArrayUtils.listOf(new ImageHistoryModel[]{new ImageHistoryModel("1", path == null ? "" : path, false, true)});
                    }
                    ArrayList list3 = new ArrayList(ListUtils.sizeOrDefault(iterable2, 10));
                    Iterator iterator3 = iterable2.iterator();
                    while (iterator3.hasNext()) {
                        ImageHistoryModel model2 = (ImageHistoryModel)iterator3.next();
                        // Every content entry reuses the parent row's width and height, so all
                        // images from one HD row share a size.
                        list3.add(new AIArtworkProcessCheckContentModel(model2.getPath(), AIArtworkProcessCheckDirection.output, MivoViaProcessCheckType.image, model.getWidth(), model.getHeight()));
                    }
                    Long historyId = model.getId();
                    Integer historyId2 = null;
                    if (historyId != null) {
                        // The Long id is narrowed with an int cast, so ids outside the int range
                        // wrap around; a null id stays null.
                        historyId2 = Integer.valueOf((int)historyId.longValue());
                    }
                    ArtworkStatus succeeded = ArtworkStatus.succeeded;
                    AIArtworkArtType image = AIArtworkArtType.image;
                    AIArtworkProcessCheckModel checkModel = new AIArtworkProcessCheckModel(historyId2, succeeded, image, list3, Boolean.valueOf(true), Boolean.valueOf(false));
                    list.add(checkModel);
                }
                // New models are appended after earlier ones, and the whole accumulated list is
                // emitted; requested is then reset to false.
                viewModel.items.addAll(list);
                Collection itemsList = viewModel.items;
                viewModel.pageState.emit(itemsList);
                viewModel.requested = false;
            }
                return unit;
            case 6: {
                CreditViewModel creditViewModel = (CreditViewModel) target;
                Offerings offerings = (Offerings) obj;
                // Only the offering under this identifier is read. If it or its package list is
                // missing, an empty list is still emitted below.
                Offering CreditOffering = offerings.get("irmo_trends_packs");

                List<Package> creditPackages = null;
                if (CreditOffering != null) {

                    creditPackages = CreditOffering.getAvailablePackages();

                }

                List credits = null;
                if (creditPackages != null) {

                    // Packages are sorted with CaseComparator(11) before indexing. The first
                    // package in that order is the reference for every saving percentage.
                    credits = CollectionUtils.sortedWith(creditPackages, new CaseComparator(11 ));

                }

                Collection creditItems = new ArrayList();
                if (credits != null) {

                    int creditIndex = 0;
                    for (Object pair :credits) {
                        Package packages = (Package) pair;
                        int creditIndex2 = creditIndex + 1;
                        // Guards the running index against int overflow before it is used.
                        if (creditIndex < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        long priceMicros;
                        int credit;
                        String formatted = packages.getProduct().getPrice().getFormatted();
                        String productId = packages.getProduct().getId();
                        int creditsLogo;
                        // Product ids are matched by hash code and then confirmed with equals, so
                        // a hash collision cannot select the wrong id. An unknown id gets logo 0
                        // here and credit 0 below.
                        switch (productId.hashCode()) {
                            case -1171136086: {
                                if (productId.equals("5_credits_android_irmo")) {
                                    creditsLogo = 2131231139;
                                    break;
                                }
                                creditsLogo = 0;
                                break;
                            }
                            case -617854253: {
                                if (productId.equals("1_credit_android_irmo")) {
                                    creditsLogo = 2131231137;
                                    break;
                                }
                                creditsLogo = 0;
                                break;
                            }
                            case 1293128192: {
                                if (productId.equals("10_credits_android_irmo")) {
                                    creditsLogo = 2131231138;
                                    break;
                                }
                                creditsLogo = 0;
                                break;
                            }
                            default:  {
                                creditsLogo = 0;
                                break;
                            }
                        }
                        productId = packages.getProduct().getId();
                        // Same id dispatch, now giving 100, 500 or 1000 credits for the three
                        // known ids.
                        switch (productId.hashCode()) {
                            case -1171136086: {
                                if (productId.equals("5_credits_android_irmo")) {
                                    credit = 500;
                                    break;
                                }
                                credit = 0;
                                break;
                            }
                            case -617854253: {
                                if (productId.equals("1_credit_android_irmo")) {
                                    credit = 100;
                                    break;
                                }
                                credit = 0;
                                break;
                            }
                            case 1293128192: {
                                if (productId.equals("10_credits_android_irmo")) {
                                    credit = 1000;
                                    break;
                                }
                                credit = 0;
                                break;
                            }
                            default:  {
                                credit = 0;
                                break;
                            }
                        }
                        int save = 0;
                        // The first package always shows save 0; each later one compares its
                        // per-credit price with the first package's.
                        if (creditIndex > 0) {
                            Package cheapestPackage = (Package)CollectionUtils.firstOrNull(credits);
                            BigDecimal cheapestTotal = null;
                            if (cheapestPackage != null) {
                                StoreProduct product = cheapestPackage.getProduct();
                                if (product != null) {
                                    Price price = product.getPrice();
                                    if (price != null) {
                                        long micros = price.getAmountMicros();
                                        // The first package's micros are divided by 100, which
                                        // matches a per-credit figure for a 100-credit package. A
                                        // missing product or price leaves this null, and the
                                        // saving falls back to 60.
                                        cheapestTotal = BigDecimal.valueOf(micros / 100);
                                    }
                                }
                            }
                            Package packageProduct = (Package) pair;
                            StoreProduct storeProduct = packageProduct.getProduct();
                            Price metaData = storeProduct.getPrice();
                            priceMicros = metaData.getAmountMicros();
                            // Integer division of micros by credits; e.g. 4,000,000 micros over
                            // 500 credits gives 8000.
                            BigDecimal unitTotal =  BigDecimal.valueOf(priceMicros /credit);
                            if (cheapestTotal != null) {
                                // Saving is (first − this) / first, rounded half-up to four
                                // places, times 100, truncated to int. Example: first package
                                // 1,000,000 micros gives 10000 and this one 8000, so (10000 −
                                // 8000) / 10000 = 0.2000 and save = 20.
                                save = cheapestTotal.subtract(unitTotal).divide(cheapestTotal, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).intValue();
                            } else {
                                save = 60;
                            }
                        }
                        Credit creditItem = new Credit(formatted, creditsLogo, credit, save, packages);
                        // Every item starts unselected; the list is emitted once, after all
                        // packages are processed.
                        creditItems.add(new SelectionItem(false, creditItem, false));
                        creditIndex = creditIndex2;
                    }
                }
                creditViewModel.selectionState.emit((List) creditItems);
            }
                return unit;
            case 7: { // element text for the collection's toString()
                BaseCollection collection = (BaseCollection) target;
                Object element = obj;
                // Substituting a marker for the collection itself keeps a collection that contains
                // itself from recursing into its own text.
                if (obj == collection) {
                    element = "(this Collection)";
                }
                String text = String.valueOf(element);
                return text;
            }
            case 8: {
                // The argument must be an Integer group index, and the lookup result is returned
                // unchanged.
                Object group = ((MatchGroups) target).get((Integer) obj);
                return group;
            }
            default: { // prefixes each line
                String linePrefix = (String) this.target;
                String line = (String) obj;
                return linePrefix + line;
            }
        }
    }
    /**
     * The kind is final, so one instance runs the same branch on every call, and the target must
     * suit that kind.
     */
    public DialogActionHandler(int kind, Object target) {
        this.switching_field = kind;
        this.target = target;
    }
}
