/*
 * The same two-link callback as on the regular purchase screen, bound here to a
 * TutorialSplicePurchaseFragment: kind 0 opens the privacy policy and every other kind the terms
 * and conditions, each in a BottomSheetWebView.
 */
package app.tutorial3;

import android.content.Context;

import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialSplicePurchaseFragment;

import app.base.BottomSheetWebView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TutorialSpliceLegalLinkAction implements Function0<Unit> {

    public final int kind;

    public final TutorialSplicePurchaseFragment fragment;

    /**
     * kind is stored without a range check, so only the exact value 0 selects the privacy page.
     */
    public TutorialSpliceLegalLinkAction(TutorialSplicePurchaseFragment tutorialSplicePurchaseFragment, int kind) {
        this.kind = kind;
        this.fragment = tutorialSplicePurchaseFragment;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TutorialSplicePurchaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int index = TutorialSplicePurchaseFragment.defaultIndex;
                BottomSheetWebView bottomSheetWebView = null;
                Context context = fragment.getContext();
                // Each call constructs a new BottomSheetWebView and keeps no instance between
                // calls; while the fragment is detached its context is null and nothing is built.
                if (context != null) {
                    bottomSheetWebView = new BottomSheetWebView(context);
                }
                if (bottomSheetWebView != null) {
                    bottomSheetWebView.loadUrl("https://www.studio.example/privacy-policy");
                }
                // Unit comes back whether or not a sheet was created, so the caller gets no sign
                // of success.
                return unit;
            default:
                int index2 = TutorialSplicePurchaseFragment.defaultIndex;
                BottomSheetWebView bottomSheetWebView2 = null;
                Context context2 = fragment.getContext();
                // Without an attached context the terms link is skipped silently, as in the
                // privacy branch.
                if (context2 != null) {
                    bottomSheetWebView2 = new BottomSheetWebView(context2);
                }
                if (bottomSheetWebView2 != null) {
                    bottomSheetWebView2.loadUrl("https://www.studio.example/terms-and-conditions");
                }
                return unit;
        }
    }
}
