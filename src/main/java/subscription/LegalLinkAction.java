package subscription;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.base.BottomSheetWebView;

import so.w_2;

/**
 * id picks the page. 0 opens the privacy policy and any other value opens the terms and
 * conditions.
 */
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
                // When q() returns null nothing opens, but the action still returns w_2.a.
                Context context = this.premiumFeaturesDialog.q();
                if (context != null) {
                    new BottomSheetWebView(context).open("https://www.company.example/privacy-policy");
                }
                return w_2.a;
            }
            default: {
                Context context = this.premiumFeaturesDialog.q();
                if (context != null) {
                    new BottomSheetWebView(context).open("https://www.company.example/terms-and-conditions");
                }
                return w_2.a;
            }
        }
    }
}
