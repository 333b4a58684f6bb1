/*
 * Handles one of three RevenueCat results, chosen by the mode fixed at construction, and pushes
 * the outcome into the shared CaptionProViewModel. For offerings, each package of the current
 * offering becomes a SelectionItem wrapping a ProSubs with a period label, a price line built from
 * the then_week or then_year string, a displayed price, a discount text and a period type; the
 * list is then sorted and handed to subscriptions.f. A purchase error sets isPremium to false.
 * Customer info sets isPremium from whether the "Irmo-Pro" entitlement is active, and also stores
 * the Premium preference when it is.
 */
package app.billing2;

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

import kotlin.jvm.functions.Function1;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import kotlin.Unit;

import java.util.Collections;

import comparators.ComparatorById;

/**
 * Because mode is final, each kind of result needs its own instance; all instances built on one
 * view model write into that same model.
 */
public final class ProSubsCallback implements Function1 {
    // Selects the handled result: 0 = offerings, 1 = purchase error, otherwise customer info.
    public final int mode;
    public final CaptionProViewModel captionProViewModel;

    public ProSubsCallback(CaptionProViewModel captionProViewModel, int mode) {
        this.mode = mode;
        this.captionProViewModel = captionProViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, since Function1.invoke must return a value.
        Unit unit = Unit.INSTANCE;
        CaptionProViewModel captionProViewModel = this.captionProViewModel;
        switch (this.mode) {
            case 0: {
                Offerings offerings = (Offerings) obj;
                // The cast before this throws ClassCastException if obj does not fit this mode,
                // and checkNotNullParameter throws NullPointerException on null.
                Intrinsics.checkNotNullParameter(offerings, "offerings");
                Offering current = offerings.getCurrent();
                // With no current offering the list stays empty, and that empty list is still
                // published below.
                List<Package> availablePackages = current != null ? current.getAvailablePackages() : null;
                ArrayList arrayList = new ArrayList();
                if (availablePackages != null) {
                    for (Package pkg : availablePackages) {
                        String productId = pkg.getProduct().getId();
                        // The context is read for each package; a null context gives empty label
                        // strings through the null checks that follow.
                        Context context = captionProViewModel.context;

                        String string;
                        // Only the exact weekly and yearly product ids get text; any other id ends
                        // up with empty label, price and discount strings.
                        if (Intrinsics.areEqual(productId, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            string = context == null ? null : context.getString(R.string.weekly);
                        } else if (Intrinsics.areEqual(productId, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            string = context == null ? null : context.getString(R.string.yearly);
                        } else {
                            string = "";
                        }
                        if (string == null) {
                            string = "";
                        }

                        String string2;
                        if (Intrinsics.areEqual(productId, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            string2 = context == null ? null : context.getString(R.string.then_week,
                                    pkg.getProduct().getPrice().getFormatted());
                        } else if (Intrinsics.areEqual(productId, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            string2 = context == null ? null : context.getString(R.string.then_year,
                                    pkg.getProduct().getPrice().getFormatted());
                        } else {
                            string2 = "";
                        }
                        if (string2 == null) {
                            string2 = "";
                        }

                        SubsPeriodType periodType;
                        if (Intrinsics.areEqual(productId, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            periodType = SubsPeriodType.WEEKLY;
                        } else if (Intrinsics.areEqual(productId, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            periodType = SubsPeriodType.YEARLY;
                        } else {
                            // Unknown product ids default to WEEKLY.
                            periodType = SubsPeriodType.WEEKLY;
                        }

                        // True only for the yearly id, so the yearly item starts selected and
                        // every other item does not.
                        boolean selected = !Intrinsics.areEqual(productId, "irmo_pro:1-week-subs-base-android-irmo-pro-new")
                                && Intrinsics.areEqual(productId, "irmo_pro:1-year-subs-base-android-irmo-pro-new");

                        String formatted;
                        if (Intrinsics.areEqual(productId, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            formatted = pkg.getProduct().getPrice().getFormatted();
                        } else if (Intrinsics.areEqual(productId, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            // Yearly price shown per week
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            // Only a three-letter code replaces the formatter's currency;
                            // otherwise the default locale's currency symbol is kept.
                            // Currency.getInstance throws IllegalArgumentException for an
                            // unrecognised code.
                            if (pkg.getProduct().getPrice().getCurrencyCode().length() > 0
                                    && pkg.getProduct().getPrice().getCurrencyCode().length() == 3) {
                                currencyInstance.setCurrency(Currency.getInstance(pkg.getProduct().getPrice()
                                        .getCurrencyCode()));
                            }
                            // Micros are millionths, so dividing by 52,000,000 converts to
                            // currency units and spreads the price over 52 weeks: 52,000,000
                            // micros (52.00) shows as 1.00.
                            formatted = currencyInstance.format((double) pkg.getProduct().getPrice().getAmountMicros()
                                    / 52000000);
                        } else {
                            formatted = "";
                        }

                        String discount;
                        if (Intrinsics.areEqual(productId, "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                            // The weekly item always carries a fixed "-10%".
                            discount = "-10%";
                        } else if (Intrinsics.areEqual(productId, "irmo_pro:1-year-subs-base-android-irmo-pro-new")) {
                            // Saving of the yearly plan against 52 weekly payments
                            Package weeklyPackage = null;
                            // Scans the same package list for the weekly product; the first match
                            // is used.
                            for (Package candidate : availablePackages) {
                                if (Intrinsics.areEqual(candidate.getProduct().getId(),
                                        "irmo_pro:1-week-subs-base-android-irmo-pro-new")) {
                                    weeklyPackage = candidate;
                                    break;
                                }
                            }
                            StoreProduct product;
                            Price price;
                            long weeklyMicros;
                            if (weeklyPackage != null && (product = weeklyPackage.getProduct()) != null
                                    && (price = product.getPrice()) != null) {
                                weeklyMicros = price.getAmountMicros();
                            } else {
                                // With no weekly package, 100 micros is used as the weekly price.
                                weeklyMicros = 100L;
                            }
                            long yearlyMicros = pkg.getProduct().getPrice().getAmountMicros();
                            long weeklyPerYear = weeklyMicros * 52;
                            // Example: weekly 5,000,000 and yearly 52,000,000 micros give
                            // weeklyPerYear 260,000,000 and (208,000,000 / 260,000,000) * 100 =
                            // 80, so "-80%". The int cast truncates, so 79.9 shows as 79; a weekly
                            // price of zero makes the ratio NaN, which the cast turns into 0.
                            discount = "-" + (int) ((double) (weeklyPerYear - yearlyMicros) / weeklyPerYear * 100) +
                                    "%";
                        } else {
                            discount = "";
                        }

                        arrayList.add(new SelectionItem(selected,
                                new ProSubs(string, string2, formatted, discount, periodType, pkg), false));
                    }
                }
                // Sorting runs only when there are at least two items.
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList, new ComparatorById(12));
                }
                // The list is handed to subscriptions.f even when it is empty.
                captionProViewModel.subscriptions.f(arrayList);
                return unit;
            }
            case 1:
                PurchasesError purchasesError = (PurchasesError) obj;
                Intrinsics.checkNotNullParameter(purchasesError, "it");
                // Any purchase error marks the user as not premium; the error itself is not
                // inspected.
                captionProViewModel.isPremium.f(Boolean.FALSE);
                return unit;
            default:
                CustomerInfo customerInfo = (CustomerInfo) obj;
                Intrinsics.checkNotNullParameter(customerInfo, "entitlements");
                EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("Irmo-Pro");
                // A missing or inactive "Irmo-Pro" entitlement publishes false but leaves the
                // stored Premium preference unchanged.
                if (entitlementInfo == null || !entitlementInfo.isActive()) {
                    captionProViewModel.isPremium.f(Boolean.FALSE);
                } else {
                    // The preference is written before true is published to isPremium.
                    PreferencesWriter.INSTANCE.putPreference(Boolean.TRUE, PreferencesKeys.Premium.INSTANCE.getKey());
                    captionProViewModel.isPremium.f(Boolean.TRUE);
                }
                return unit;
        }
    }
}
