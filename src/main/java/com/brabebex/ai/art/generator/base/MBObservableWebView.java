package com.brabebex.ai.art.generator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.base.OnScrollChangedCallback;
import app.base.ScrollCallback;

/**
 * WebView that reports vertical scroll changes to an optional callback. With no callback set,
 * scrolling behaves as in a plain WebView.
 */
public final class MBObservableWebView extends WebView {

    public OnScrollChangedCallback onScrollChangedCallback;

    public MBObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Read the field once so the null check and the use below see the same callback.
        OnScrollChangedCallback callback = this.onScrollChangedCallback;
        // Only a ScrollCallback is accepted here; any other callback type fails the cast
        // with ClassCastException.
        if (callback != null) {
            // Hands the new vertical scroll offset to the handler's owner.
            ((ScrollCallback) callback).owner.slideOffset = t;
        }
    }

    public final void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }
}
