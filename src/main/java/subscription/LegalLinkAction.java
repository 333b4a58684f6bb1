/*
 * Zero-argument action that opens a legal web page in a BottomSheetWebView built on the premium
 * dialog's context. Id 0 opens the privacy policy page, and any other id opens the terms page. It
 * returns Unit.INSTANCE as Function0 requires.
 */
package subscription;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.base.BottomSheetWebView;

import kotlin.Unit;

public final class LegalLinkAction implements Function0 {

    // Selects which legal page this action opens
    public final int id;

    public final PremiumFeaturesDialog premiumFeaturesDialog;

    public LegalLinkAction(final PremiumFeaturesDialog premiumFeaturesDialog,
                                           final int id) {
        this.id = id;
        this.premiumFeaturesDialog = premiumFeaturesDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Without a context nothing opens, but the action still returns Unit.
                Context context = this.premiumFeaturesDialog.getContext();
                if (context != null) {
                    new BottomSheetWebView(context).loadUrl("https://www.company.example/privacy-policy");
                }
                return Unit.INSTANCE;
            }
            default: {
                // The context is read when the action is invoked, not when it is built, so a
                // dialog that is no longer attached opens nothing here as well.
                Context context = this.premiumFeaturesDialog.getContext();
                if (context != null) {
                    new BottomSheetWebView(context).loadUrl("https://www.company.example/terms-and-conditions");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
