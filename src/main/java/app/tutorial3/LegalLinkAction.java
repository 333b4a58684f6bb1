/*
 * Callback bound to a TutorialPurchaseFragment that opens one of two legal pages in a new
 * BottomSheetWebView: kind 0 loads the privacy policy and any other kind loads the terms and
 * conditions.
 */
package app.tutorial3;

import android.content.Context;

import com.brabebex.ai.art.generator.views.activity.tutorial.old.purhase.TutorialPurchaseFragment;

import app.base.BottomSheetWebView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LegalLinkAction implements Function0<Unit> {

    public final int kind;

    public final TutorialPurchaseFragment fragment;

    /**
     * The constructor does not check kind, so values such as 1 or -1 both fall through to the
     * terms branch.
     */
    public LegalLinkAction(TutorialPurchaseFragment tutorialPurchaseFragment, int kind) {
        this.kind = kind;
        this.fragment = tutorialPurchaseFragment;
    }

    @Override
    public final Unit invoke() {
        Unit clickEvent = Unit.INSTANCE;
        int kind = this.kind;
        TutorialPurchaseFragment tutorialPurchaseFragment = this.fragment;
        switch (kind) {
            case 0:
                int index = TutorialPurchaseFragment.defaultIndex;
                BottomSheetWebView bottomSheetWebView = null;
                Context context = tutorialPurchaseFragment.getContext();
                // getContext() returns null while the fragment is not attached to an activity, and
                // the web view needs a context, so in that state the tap does nothing.
                if (context != null) {
                    bottomSheetWebView = new BottomSheetWebView(context);
                }
                if (bottomSheetWebView != null) {
                    bottomSheetWebView.loadUrl("https://www.studio.example/privacy-policy");
                }
                // Unit is returned whether or not a sheet was created, so the caller cannot tell
                // whether a page opened.
                return clickEvent;
            default:
                int index2 = TutorialPurchaseFragment.defaultIndex;
                BottomSheetWebView bottomSheetWebView2 = null;
                Context context2 = tutorialPurchaseFragment.getContext();
                if (context2 != null) {
                    bottomSheetWebView2 = new BottomSheetWebView(context2);
                }
                if (bottomSheetWebView2 != null) {
                    bottomSheetWebView2.loadUrl("https://www.studio.example/terms-and-conditions");
                }
                return clickEvent;
        }
    }
}
