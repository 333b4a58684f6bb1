/*
 * A FrameLayout that shows a web page inside a BottomSheetDialog it creates and owns. The
 * constructor inflates the layout into itself and makes itself the dialog's content. It also tints
 * the sheet container, opens the sheet expanded, and attaches a sheet state callback and a scroll
 * callback. loadUrl configures the web view, starts loading and shows the dialog, whose show
 * listener logs a screen view. slideOffset is shared with SheetStateCallback, which reads it to
 * decide whether a drag may proceed.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.MBObservableWebView;

import java.util.ArrayList;

import itemclick.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetWebView extends FrameLayout {
    public static final int DEFAULT_STATE;
    public final BottomSheetDialog dialog;
    /**
     * When positive, SheetStateCallback snaps a drag back to expanded.
     */
    public int slideOffset;
    public final MBObservableWebView webView;

    static {
        DEFAULT_STATE = 0;
    }

    public BottomSheetWebView(Context context) {
        super(context);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, 0);
        // The dialog reads enableEdgeToEdge from the theme itself (false when absent).
        this.dialog = bottomSheetDialog;
        // With this view as the root, the inflated children are attached here, so findViewById
        // below can find the web view.
        View.inflate(context, R.layout.layout_bottom_sheet_webview, this);
        // This call gives this view a parent inside the sheet, which the getParent check below
        // depends on.
        bottomSheetDialog.setContentView(this);
        this.webView = (MBObservableWebView) findViewById(R.id.webView);
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            View findViewById = window.findViewById(R.id.design_bottom_sheet);
            if (findViewById != null) {
                findViewById.setBackgroundResource(R.color.primary);
            }
        }
        // 3 is BottomSheetBehavior.STATE_EXPANDED.
        bottomSheetDialog.getBehavior().setState(3);
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            // The behavior is looked up on the parent that setContentView provided; when there is
            // no View parent, no callback is attached.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            SheetStateCallback callback = new SheetStateCallback(this, behavior);
            behavior.addBottomSheetCallback(callback);
        }
        MBObservableWebView mBObservableWebView = this.webView;
        if (mBObservableWebView != null) {
            mBObservableWebView.setOnScrollChangedCallback(new ScrollCallback(this));
        }
    }

    /**
     * The settings are applied again and the cache is cleared on every call, before the URL is
     * loaded.
     */
    public final void loadUrl(String str) {
        WebView webView = this.webView;
        if (webView != null) {
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearCache(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setAllowContentAccess(true);
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl(str);
        }
        EmptyShowListener emptyShowListener = new EmptyShowListener();
        BottomSheetDialog bottomSheetDialog = this.dialog;
        bottomSheetDialog.setOnShowListener(emptyShowListener);
        // Listener kind 2 logs a screen_view analytics event when the sheet appears.
        bottomSheetDialog.setOnShowListener(new DialogShowListener(2, this));
        // show runs after loadUrl has started, so the page loads while the sheet opens.
        bottomSheetDialog.show();
    }

    public final void setBottomSheetItemClickListener(BottomSheetItemClickListener bottomSheetItemClickListener) {
        Intrinsics.checkNotNullParameter(bottomSheetItemClickListener, "bottomSheetItemClickListener");
    }
}
