/*
 * Handles two-argument callbacks for several screens, and kind chooses the owner's type. Kinds 0,
 * 1, 3 and the default are purchase-error callbacks for the paywall, tutorial purchase, credit and
 * caption pro view models. For these, a true second argument emits the marker user_cancel;
 * otherwise readable error text goes to that owner's message relay. Kind 2 instead receives an
 * image-loaded flag and a bitmap for a ZenraZoInputFragment and refreshes its views. Every branch
 * returns Unit.INSTANCE.
 */
package app.purchase;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.GenderType;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input.ZenraZoInputFragment;
import com.revenuecat.purchases.PurchasesError;

import app.ui.credit.CreditViewModel;

import app.tutorial3.TutorialPurchaseViewModel;

import app.billing2.CaptionProViewModel;

import kotlin.Unit;

import functions.TwoArgFunction;

import app.reactive.EventRelay;

/**
 * owner is cast according to kind, so a mismatched pairing fails with ClassCastException on the
 * first call.
 */
public final class PurchaseErrorHandler implements TwoArgFunction {
    public final int kind;
    public final Object owner;

    public PurchaseErrorHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        String string;
        String string2;
        String string3;
        String string4;
        Integer num;
        Integer num2;
        Unit clickEvent = Unit.INSTANCE;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                PaywallViewModel paywallViewModel = (PaywallViewModel) owner;
                PurchasesError purchasesError = (PurchasesError) first;
                // second is the user-cancelled flag. It must be a non-null Boolean, or unboxing
                // throws NullPointerException.
                boolean booleanValue = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(purchasesError, "error");
                if (booleanValue) {
                    // Cancellation emits the fixed marker user_cancel rather than localized text,
                    // so observers can tell it apart from real failures.
                    paywallViewModel.purchaseMessage.emit("user_cancel");
                } else {
                    EventRelay eventRelay = paywallViewModel.purchaseMessage;
                    Context context = paywallViewModel.context;
                    // Without a context the prefix is null, and StringBuilder appends it as the
                    // text null.
                    if (context != null) {
                        string = context.getString(R.string.payment_error);
                    } else {
                        string = null;
                    }
                    // Message layout: the payment_error text, a blank line, the SDK error message,
                    // then the error code's enum name on its own line.
                    StringBuilder sb = new StringBuilder();
                    sb.append(string);
                    sb.append("\n\n");
                    sb.append(purchasesError.getMessage());
                    sb.append("\n");
                    sb.append(purchasesError.getCode().name());
                    eventRelay.emit(sb.toString());
                }
                return clickEvent;
            case 1:
                TutorialPurchaseViewModel tutorialPurchaseViewModel = (TutorialPurchaseViewModel) owner;
                PurchasesError purchasesError2 = (PurchasesError) first;
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(purchasesError2, "error");
                // Same handling as kind 0, but the text goes to the tutorial view model's
                // purchaseState relay.
                if (booleanValue2) {
                    tutorialPurchaseViewModel.purchaseState.emit("user_cancel");
                } else {
                    EventRelay eventRelay2 = tutorialPurchaseViewModel.purchaseState;
                    Context context2 = tutorialPurchaseViewModel.context;
                    if (context2 != null) {
                        string2 = context2.getString(R.string.payment_error);
                    } else {
                        string2 = null;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(string2);
                    sb2.append("\n\n");
                    sb2.append(purchasesError2.getMessage());
                    sb2.append("\n");
                    sb2.append(purchasesError2.getCode().name());
                    eventRelay2.emit(sb2.toString());
                }
                return clickEvent;
            case 2:
                // Here first is the image-loaded flag and second is a Bitmap that may be null. The
                // flag is stored before updateViews runs, so the refresh sees the new value.
                boolean booleanValue3 = ((Boolean) first).booleanValue();
                ((ZenraZoInputFragment) owner).imageLoaded = booleanValue3;
                Bitmap bitmap = (Bitmap) second;
                ((ZenraZoInputFragment) owner).updateViews();
                if (booleanValue3 && (num = ((ZenraZoInputFragment) owner).selectedOption) != null && num.intValue() == 1 && (num2 = ((ZenraZoInputFragment) owner).secondaryOption) != null && num2.intValue() == 1 && bitmap != null) {
                    GenderType genderType = GenderType.MALE;
                }
                return clickEvent;
            case 3:
                CreditViewModel creditViewModel = (CreditViewModel) owner;
                PurchasesError purchasesError3 = (PurchasesError) first;
                boolean booleanValue4 = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(purchasesError3, "error");
                // Same handling as kind 0, applied to the credit view model's purchaseMessage
                // relay.
                if (booleanValue4) {
                    creditViewModel.purchaseMessage.emit("user_cancel");
                } else {
                    EventRelay eventRelay3 = creditViewModel.purchaseMessage;
                    Context context3 = creditViewModel.context;
                    if (context3 != null) {
                        string3 = context3.getString(R.string.payment_error);
                    } else {
                        string3 = null;
                    }
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(string3);
                    sb3.append("\n\n");
                    sb3.append(purchasesError3.getMessage());
                    sb3.append("\n");
                    sb3.append(purchasesError3.getCode().name());
                    eventRelay3.emit(sb3.toString());
                }
                return clickEvent;
            default:
                // Any kind above 3 lands here and treats owner as a CaptionProViewModel.
                CaptionProViewModel captionProViewModel = (CaptionProViewModel) owner;
                PurchasesError purchasesError4 = (PurchasesError) first;
                boolean booleanValue5 = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(purchasesError4, "error");
                if (booleanValue5) {
                    captionProViewModel.purchaseMessage.emit("user_cancel");
                } else {
                    EventRelay eventRelay4 = captionProViewModel.purchaseMessage;
                    Context context4 = captionProViewModel.context;
                    if (context4 != null) {
                        string4 = context4.getString(R.string.payment_error);
                    } else {
                        string4 = null;
                    }
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(string4);
                    sb4.append("\n\n");
                    sb4.append(purchasesError4.getMessage());
                    sb4.append("\n");
                    sb4.append(purchasesError4.getCode().name());
                    eventRelay4.emit(sb4.toString());
                }
                return clickEvent;
        }
    }
}
