/*
 * Reports a transaction outcome to one of three view models chosen by kind: 0 is the paywall, 1
 * the tutorial purchase, and anything else the caption pro view model. Success emits the marker
 * success. Failure emits the credit_purchase_continue text, or null when the owner has no context.
 */
package app.purchase;

import android.content.Context;

import app.artwork.TransactionListener;

import com.brabebex.ai.art.generator.R;

import app.tutorial3.TutorialPurchaseViewModel;

import app.billing2.CaptionProViewModel;

import app.base.BaseViewModel;

import app.reactive.EventRelay;

/**
 * owner is stored as a BaseViewModel and cast according to kind on each call, so it must match the
 * kind passed to the constructor or a ClassCastException follows.
 */
public final class PurchaseResultCallback implements TransactionListener {
    public final int kind;
    public final BaseViewModel owner;

    public PurchaseResultCallback(BaseViewModel baseViewModel, int kind) {
        this.kind = kind;
        this.owner = baseViewModel;
    }

    @Override // app.artwork.TransactionListener
    public final void onResult(boolean success) {
        String paywallMessage;
        String tutorialMessage;
        String captionMessage;
        int kind = this.kind;
        BaseViewModel baseViewModel = this.owner;
        switch (kind) {
            case 0:
                // Each branch returns right after emitting, so exactly one message goes out per
                // result.
                if (success) {
                    ((PaywallViewModel) baseViewModel).purchaseMessage.emit("success");
                    return;
                }
                EventRelay eventRelay = ((PaywallViewModel) baseViewModel).purchaseMessage;
                Context context = ((PaywallViewModel) baseViewModel).context;
                if (context != null) {
                    paywallMessage = context.getString(R.string.credit_purchase_continue);
                } else {
                    // A null message is emitted as is, so observers of this relay must accept
                    // null.
                    paywallMessage = null;
                }
                eventRelay.emit(paywallMessage);
                return;
            case 1:
                if (success) {
                    ((TutorialPurchaseViewModel) baseViewModel).purchaseState.emit("success");
                    return;
                }
                // Same handling as kind 0, but the tutorial view model uses its purchaseState
                // relay.
                EventRelay eventRelay2 = ((TutorialPurchaseViewModel) baseViewModel).purchaseState;
                Context context2 = ((TutorialPurchaseViewModel) baseViewModel).context;
                if (context2 != null) {
                    tutorialMessage = context2.getString(R.string.credit_purchase_continue);
                } else {
                    tutorialMessage = null;
                }
                eventRelay2.emit(tutorialMessage);
                return;
            default:
                if (success) {
                    ((CaptionProViewModel) baseViewModel).purchaseMessage.emit("success");
                    return;
                }
                // Any kind other than 0 or 1 ends up here with the caption pro view model.
                EventRelay eventRelay3 = ((CaptionProViewModel) baseViewModel).purchaseMessage;
                Context context3 = ((CaptionProViewModel) baseViewModel).context;
                if (context3 != null) {
                    captionMessage = context3.getString(R.string.credit_purchase_continue);
                } else {
                    captionMessage = null;
                }
                eventRelay3.emit(captionMessage);
                return;
        }
    }
}
