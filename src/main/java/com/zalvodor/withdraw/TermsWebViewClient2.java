/*
 * WebView client for the terms screen that refuses any page whose SSL certificate check reports an
 * error.
 */
package com.zalvodor.withdraw;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TermsWebViewClient2 extends WebViewClient {
    final TermsActivity activity;

    TermsWebViewClient2(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancel stops the load, so a page with a certificate error is never shown.
        handler.cancel();
    }
}
