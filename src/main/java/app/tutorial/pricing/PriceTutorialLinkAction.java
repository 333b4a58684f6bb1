/*
 * When invoked, opens a legal page in a bottom-sheet web view for a pricing tutorial fragment:
 * action 0 loads the privacy-policy page, and any other action loads the terms-and-conditions
 * page.
 */
package app.tutorial.pricing;

import android.content.Context;

import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.features.FeaturesProPriceTutorialFragment;

import kotlin.jvm.functions.Function0;

import app.base.BottomSheetWebView;

import kotlin.Unit;

public final class PriceTutorialLinkAction implements Function0<Unit> {
    /**
     * Only 0 is told apart; every other value takes the terms branch.
     */
    public final int action;

    public final FeaturesProPriceTutorialFragment fragment;

    public PriceTutorialLinkAction(FeaturesProPriceTutorialFragment featuresProPriceTutorialFragment, int i) {
        this.action = i;
        this.fragment = featuresProPriceTutorialFragment;
    }

    @Override
    public final Unit invoke() {
        Unit clickEvent = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                FeaturesProPriceTutorialFragment featuresProPriceTutorialFragment = this.fragment;
                Context context = featuresProPriceTutorialFragment.getContext();
                String url = "https://www.artstudio.example/privacy-policy";
                // If getContext() returns null, no view is created, nothing is loaded, and the action
                // quietly does nothing.
                BottomSheetWebView webView = context != null ? new BottomSheetWebView(context) : null;
                if (webView != null) {
                    // A new web view is created on every invocation; this class keeps no reference
                    // to it.
                    webView.loadUrl(url);
                }
                return clickEvent;
            default:
                // Same flow as the privacy branch, including doing nothing when the fragment has
                // no context; only the loaded page differs.
                FeaturesProPriceTutorialFragment featuresProPriceTutorialFragment2 = this.fragment;
                Context context2 = featuresProPriceTutorialFragment2.getContext();
                String url2 = "https://www.artstudio.example/terms-and-conditions";
                BottomSheetWebView webView2 = context2 != null ? new BottomSheetWebView(context2) : null;
                if (webView2 != null) {
                    webView2.loadUrl(url2);
                }
                return clickEvent;
        }
    }
}
