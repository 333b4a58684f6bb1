/*
 * Turns Purchases SDK callbacks into paywall state on a PaywallViewModel, and the kind given at
 * construction picks which callback shape invoke expects. Kind 0 takes the current offering's
 * packages and builds one selectable ProSubs row for each package, with a title, renewal text,
 * shown price and discount label, then emits the list on packageList. Kind 1 treats any purchases
 * error as not premium. Any other kind reads the customer's entitlements, saves the premium
 * preference and emits true only when the entitlement is active. Every branch returns
 * Unit.INSTANCE.
 */
package app.purchase;

import android.content.Context;

import app.artwork.PreferencesWriter;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import text.StringFormatter;

import kotlin.Unit;

import java.util.Collections;

import comparators.ComparatorById;

import functions.Function1;

/**
 * Each instance serves one callback role: kind is fixed at construction and viewModel receives
 * every emission.
 */
public final class OfferingsHandler implements Function1 {
    public final int kind;
    public final PaywallViewModel viewModel;

    public OfferingsHandler(PaywallViewModel paywallViewModel, int kind) {
        this.kind = kind;
        this.viewModel = paywallViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object input) {
        String title;
        String renewalText;
        String displayPrice;
        String discount;
        Unit clickEvent = Unit.INSTANCE;
        int kind = this.kind;
        PaywallViewModel paywallViewModel = this.viewModel;
        // kind selects the input type: 0 casts input to Offerings, 1 to PurchasesError and
        // anything else to CustomerInfo, so passing the wrong input fails with ClassCastException.
        switch (kind) {
            case 0:
                Offerings offerings = (Offerings) input;
                Intrinsics.checkNotNullParameter(offerings, "offerings");
                Offering current = offerings.getCurrent();
                // With no current offering nothing is iterated, and an empty list is still emitted
                // below.
                List<Package> availablePackages = current != null ? current.getAvailablePackages() : null;
                ArrayList arrayList = new ArrayList();
                if (availablePackages != null) {
                    Iterable<Package> iterable = availablePackages;
                    Iterator<Package> it = iterable.iterator();
                    while (it.hasNext()) {
                        Package pack = it.next();
                        String id = pack.getProduct().getId();
                        if (Intrinsics.areEqual(id, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            Context context = paywallViewModel.context;
                            // Titles come from string resources only when the view model has a
                            // context; without one, and for unknown product ids, the title is
                            // empty.
                            title = context != null ? context.getString(R.string.weekly) : null;
                            if (title == null) {
                                title = "";
                            }
                        } else if (Intrinsics.areEqual(id, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            Context context2 = paywallViewModel.context;
                            title = context2 != null ? context2.getString(R.string.yearly) : null;
                            if (title == null) {
                                title = "";
                            }
                        } else {
                            title = "";
                        }
                        String id2 = pack.getProduct().getId();
                        if (Intrinsics.areEqual(id2, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            Context context3 = paywallViewModel.context;
                            // The renewal line is the then_week or then_year resource, filled with
                            // this package's own formatted price.
                            renewalText = context3 != null ? context3.getString(R.string.then_week, pack.getProduct().getPrice().getFormatted()) : null;
                            if (renewalText == null) {
                                renewalText = "";
                            }
                        } else if (Intrinsics.areEqual(id2, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            Context context4 = paywallViewModel.context;
                            renewalText = context4 != null ? context4.getString(R.string.then_year, pack.getProduct().getPrice().getFormatted()) : null;
                            if (renewalText == null) {
                                renewalText = "";
                            }
                        } else {
                            renewalText = "";
                        }
                        String id3 = pack.getProduct().getId();
                        // Product ids other than the weekly and yearly ones fall back to WEEKLY.
                        SubsPeriodType subsPeriodType = Intrinsics.areEqual(id3, "irmo_pro:1-week-subs-base-android-irmo-pro-new") ? SubsPeriodType.WEEKLY : Intrinsics.areEqual(id3, "irmo_pro:1-year-subs-base-android-irmo-pro-new") ? SubsPeriodType.YEARLY : SubsPeriodType.WEEKLY;
                        String id4 = pack.getProduct().getId();
                        // Only the yearly package starts selected; the weekly package and unknown
                        // ids start unselected.
                        boolean selected = !Intrinsics.areEqual(id4, "irmo_pro:1-week-subs-base-android-irmo-pro-new") && Intrinsics.areEqual(id4, "irmo_pro:1-year-subs-base-android-irmo-pro-new");
                        String id5 = pack.getProduct().getId();
                        if (Intrinsics.areEqual(id5, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            displayPrice = pack.getProduct().getPrice().getFormatted();
                        } else if (Intrinsics.areEqual(id5, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            NumberFormat instance = NumberFormat.getCurrencyInstance();
                            // The store currency code is applied only when it has exactly three
                            // characters; otherwise the formatter keeps the default locale's
                            // currency. Currency.getInstance throws IllegalArgumentException for a
                            // three-letter code it does not recognise.
                            if (pack.getProduct().getPrice().getCurrencyCode().length() > 0 && pack.getProduct().getPrice().getCurrencyCode().length() == 3) {
                                instance.setCurrency(Currency.getInstance(pack.getProduct().getPrice().getCurrencyCode()));
                            }
                            // Yearly price shown per week, converted from micros
                            long weeklyDivisor = 52000000;
                            // Worked example: 52,000,000 micros (52.00 a year) divides to 1.0 and
                            // formats as 1.00 in the chosen currency.
                            String format = instance.format(pack.getProduct().getPrice().getAmountMicros() / ((double) weeklyDivisor));
                            Intrinsics.checkNotNull(format);
                            displayPrice = format;
                        } else {
                            displayPrice = "";
                        }
                        String id6 = pack.getProduct().getId();
                        if (Intrinsics.areEqual(id6, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            // The weekly row always shows the fixed label -10%.
                            discount = "-10%";
                        } else if (Intrinsics.areEqual(id6, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            Object found;
                            StoreProduct product;
                            Price price;
                            // Searches the same package list again for the weekly package to
                            // compare against, and the first match wins.
                            Iterator<Package> it2 = iterable.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    found = it2.next();
                                    if (Intrinsics.areEqual(((Package) found).getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                                        break;
                                    }
                                } else {
                                    found = null;
                                    break;
                                }
                            }
                            Package weeklyPack = (Package) found;
                            // When no weekly package is found, the weekly price used for
                            // comparison defaults to 100 micros.
                            long priceAmountMicros = (weeklyPack == null || (product = weeklyPack.getProduct()) == null || (price = product.getPrice()) == null) ? 100L : price.getAmountMicros();
                            long amountMicros = pack.getProduct().getPrice().getAmountMicros();
                            // The discount is the yearly saving against 52 weekly payments, and
                            // the int cast truncates it toward zero. Example: weekly 5,000,000 and
                            // yearly 130,000,000 micros give (260,000,000 - 130,000,000) /
                            // 260,000,000 * 100 = 50, so the label is -50%.
                            int percent = (int) ((double) ((priceAmountMicros * 52) - amountMicros) / (priceAmountMicros * 52) * 100);
                            discount = StringFormatter.concat("-", percent, "%");
                        } else {
                            discount = "";
                        }
                        // Rows are added in the offering's package order; only the sort below can
                        // change that order.
                        arrayList.add(new SelectionItem(selected, new ProSubs(title, renewalText, displayPrice, discount, subsPeriodType, pack), false));
                    }
                }
                // Sorting is skipped for zero or one rows. Otherwise the final order depends on
                // ComparatorById built with argument 7.
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList, new ComparatorById(7));
                }
                paywallViewModel.packageList.emit(arrayList);
                return clickEvent;
            case 1:
                PurchasesError purchasesError = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(purchasesError, "it");
                // Any error reports the user as not premium, and the error itself is not
                // inspected.
                paywallViewModel.premiumStatus.emit(Boolean.FALSE);
                return clickEvent;
            default:
                CustomerInfo customerInfo = (CustomerInfo) input;
                Intrinsics.checkNotNullParameter(customerInfo, "entitlements");
                // The entitlement is looked up by the fixed key Irmo-Pro. A missing or inactive
                // entitlement emits false and leaves any stored premium preference untouched.
                EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("Irmo-Pro");
                if (entitlementInfo == null || !entitlementInfo.isActive()) {
                    paywallViewModel.premiumStatus.emit(Boolean.FALSE);
                } else {
                    // The preference is written before true is emitted, so observers reacting to
                    // premiumStatus can already read it.
                    PreferencesWriter.INSTANCE.putPreference(Boolean.TRUE, PreferencesKeys.Premium.INSTANCE.getKey());
                    paywallViewModel.premiumStatus.emit(Boolean.TRUE);
                }
                return clickEvent;
        }
    }
}
