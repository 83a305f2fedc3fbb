/*
 * WebViewClient for TermsActivity that cancels page loading whenever the WebView reports an SSL
 * error.
 */
package com.zalvodor.withdraw;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PdfWebViewClient extends WebViewClient{
	final TermsActivity activity;
	PdfWebViewClient(TermsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
		// Cancelling rejects the certificate, so a page with an SSL error fails to load instead of
		// proceeding.
		handler.cancel();
	}
}
