/*
 * One Function1 class serves three RevenueCat callbacks for TutorialPurchaseViewModel, and mode
 * picks the callback. Mode 0 turns the current offering's packages into SelectionItem rows with a
 * title, a subtitle, a per-week price and a yearly savings badge, sorts the rows and emits them on
 * packagesState. Mode 1 takes a PurchasesError and emits false on premiumState. Any other mode
 * reads CustomerInfo and emits whether the "Irmo-Pro" entitlement is active, saving a premium
 * preference when it is. The argument must match the mode, because each branch casts obj without
 * checking its type.
 */
package app.tutorial3;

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


import comparators.ComparatorById;

public final class OfferingsMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction, so each instance answers one kind
     * of callback.
     */
    public final int mode;
    public final TutorialPurchaseViewModel handler;

    public OfferingsMapper(TutorialPurchaseViewModel handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        String weeklyPrice;
        String testString1;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        TutorialPurchaseViewModel handler = this.handler;
        switch (mode) {
            case 0:
                Offerings offerings = (Offerings) obj;
                Intrinsics.checkNotNullParameter(offerings, "offerings");
                Offering current = offerings.getCurrent();
                // With no current offering the list is null, the loop is skipped and an empty list
                // is still emitted.
                List<Package> list = current != null ? current.getAvailablePackages() : null;
                ArrayList array = new ArrayList();
                if (list != null) {
                    for (Package pack : list) {
                        Context context = handler.context;
                        // Title: the weekly or yearly string for the two known product ids, left
                        // empty for any other product or when the view model has no context.
                        String testString = null;
                        if (Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            if (context != null) {
                                testString = context.getString(R.string.weekly);
                            }
                        } else if (Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            if (context != null) {
                                testString = context.getString(R.string.yearly);
                            }
                        }
                        if (testString == null) {
                            testString = "";
                        }
                        // Subtitle: the then_week or then_year string filled in with the product's
                        // store-formatted price; an unknown product or a missing context gives an
                        // empty subtitle.
                        if (Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            testString1 = context != null ? context.getString(R.string.then_week, pack.getProduct().getPrice().getFormatted()) : null;
                        } else if (Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            testString1 = context != null ? context.getString(R.string.then_year, pack.getProduct().getPrice().getFormatted()) : null;
                        } else {
                            testString1 = null;
                        }
                        if (testString1 == null) {
                            testString1 = "";
                        }
                        // Unknown product ids fall back to WEEKLY here, yet isYearly below stays
                        // false for them.
                        SubsPeriodType subsPeriodType = Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new") ? SubsPeriodType.WEEKLY : Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-year-subs-base-android-irmo-pro-new") ? SubsPeriodType.YEARLY : SubsPeriodType.WEEKLY;
                        // True only for the yearly id, and passed as the SelectionItem's first
                        // argument.
                        boolean isYearly = !Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new") && Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-year-subs-base-android-irmo-pro-new");
                        String string = "";
                        if (Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            // The weekly plan shows its store-formatted price unchanged.
                            weeklyPrice = pack.getProduct().getPrice().getFormatted();
                        } else if (Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            // The yearly plan is shown as a per-week price, using a default-locale
                            // currency formatter that switches to the product's currency only when
                            // the currency code has exactly three letters.
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            if (pack.getProduct().getPrice().getCurrencyCode().length() > 0 && pack.getProduct().getPrice().getCurrencyCode().length() == 3) {
                                currencyInstance.setCurrency(Currency.getInstance(pack.getProduct().getPrice().getCurrencyCode()));
                            }
                            // Yearly price per week, converted from micros
                            weeklyPrice = currencyInstance.format(pack.getProduct().getPrice().getAmountMicros() / 52_000_000D);
                            Intrinsics.checkNotNull(weeklyPrice);
                        } else {
                            weeklyPrice = "";
                        }
                        // Only the yearly package gets a savings badge; every other package keeps
                        // the empty string.
                        if (!Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new") && Intrinsics.areEqual(pack.getProduct().getId(), "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            // Linear search of the same offering for the weekly package; the first
                            // match wins.
                            Iterator it = list.iterator();
                            Object candidate;
                            while (true) {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it.next();
                                if (Intrinsics.areEqual(((Package) candidate).getProduct().getId(), "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                                    break;
                                }
                            }
                            Package weeklySub = (Package) candidate;
                            StoreProduct product;
                            Price price;
                            // If no weekly package is found, or its product or price is null, the
                            // weekly price falls back to 100 micros.
                            long weeklyMicros = weeklySub != null && (product = weeklySub.getProduct()) != null && (price = product.getPrice()) != null ? price.getAmountMicros() : 100L;
                            long yearlyMicros = pack.getProduct().getPrice().getAmountMicros();
                            // Savings of the yearly plan against 52 weeks of the weekly plan
                            long weeklyYearMicros = weeklyMicros * 52;
                            // Example: weekly 4,990,000 micros makes 259,480,000 for 52 weeks;
                            // with yearly at 39,990,000 the saving is 219,490,000 / 259,480,000 ≈
                            // 0.8459, and the int cast truncates 84.59 to give "-84%".
                            string = StringFormatter.concat("-", (int) ((double) (weeklyYearMicros - yearlyMicros) / weeklyYearMicros * 100), "%");
                        }
                        // ProSubs bundles the title, subtitle, per-week price, savings badge,
                        // period and the package itself for the row.
                        array.add(new SelectionItem(isYearly, new ProSubs(testString, testString1, weeklyPrice, string, subsPeriodType, pack), false));
                    }
                }
                // Rows are sorted only when there are two or more; the order comes from
                // ComparatorById(8).
                if (array.size() > 1) {
                    java.util.Collections.sort(array, new ComparatorById(8));
                }
                // Emitted even when empty, so each offerings result produces exactly one emission.
                handler.packagesState.emit(array);
                return unit;
            case 1:
                // The error is not inspected beyond the null check; any error sent to this mode
                // reports the user as not premium.
                Intrinsics.checkNotNullParameter((PurchasesError) obj, "it");
                handler.premiumState.emit(false);
                return unit;
            default:
                CustomerInfo customerInfo = (CustomerInfo) obj;
                Intrinsics.checkNotNullParameter(customerInfo, "entitlements");
                // Looked up by the exact key "Irmo-Pro"; a missing key gives null and counts as
                // not premium.
                EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("Irmo-Pro");
                if (entitlementInfo != null && entitlementInfo.isActive()) {
                    // Only the active case writes the preference; the else branch emits false
                    // without touching any value already stored.
                    PreferencesWriter.INSTANCE.putPreference(Boolean.TRUE, PreferencesKeys.Premium.INSTANCE.getKey());
                    handler.premiumState.emit(true);
                } else {
                    handler.premiumState.emit(false);
                }
                return unit;
        }
    }
}
