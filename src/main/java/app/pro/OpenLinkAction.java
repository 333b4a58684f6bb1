/*
 * Opens one of two legal pages in a bottom-sheet web view built on the dialog's context, picked by
 * the index fixed at construction: index 0 loads the privacy-policy page and every other index
 * loads the terms page.
 */
package app.pro;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import app.base.BottomSheetWebView;

import kotlin.Unit;

public final class OpenLinkAction implements Function0<Unit> {
    public final int index;
    public final ProPurchaseDialog fragment;

    public OpenLinkAction(ProPurchaseDialog fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The same Unit is returned whichever branch runs.
        Unit result = Unit.INSTANCE;
        int action = this.index;
        Fragment host = this.fragment;
        // Only 0 is matched, so any other index, such as 1 or 7, falls to the terms branch.
        switch (action) {
            case 0:
                int privacyCode = ProPurchaseDialog.ZERO_CODE;
                Context context = host.getContext();
                BottomSheetWebView bottomSheetWebView = null;
                // With no context (fragment not attached) no sheet is built, nothing opens, and
                // Unit is still returned.
                if (context != null) {
                    bottomSheetWebView = new BottomSheetWebView(context);
                }
                if (bottomSheetWebView != null) {
                    bottomSheetWebView.loadUrl("https://www.company.example/privacy-policy");
                }
                return result;
            default:
                Fragment this_subsFragment = host;
                int termsCode = ProPurchaseDialog.ZERO_CODE;
                Context termsContext = this_subsFragment.getContext();
                BottomSheetWebView termsWebView = null;
                // Same guard as the privacy branch: a null context skips the page and the call
                // still returns Unit.
                if (termsContext != null) {
                    termsWebView = new BottomSheetWebView(termsContext);
                }
                if (termsWebView != null) {
                    termsWebView.loadUrl("https://www.company.example/terms-and-conditions");
                }
                return result;
        }
    }
}
