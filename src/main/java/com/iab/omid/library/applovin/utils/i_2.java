package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import m5.n_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i_2 {
    // Registers a web message listener on the WebView
    public void a(WebView webView, String s, Set<String> set, l5.d_2 listener) {
        l5.e_2.a(webView, s, set, listener);
    }

    // Removes a web message listener; fails when the WebView does not support it
    public void a(WebView webView, String s) {
        int featureFlag = l5.e_2.a;
        if (!n_2.d.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        ((WebViewProviderBoundaryInterface) l5.e_2.c(webView).b).removeWebMessageListener(s);
    }
}
