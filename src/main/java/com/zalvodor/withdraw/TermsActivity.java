/*
 * Full-screen WebView activity that loads one fixed page, with the address taken from
 * StringCipher.decrypt. initViews runs first and sets PdfWebViewClient, and configureWebView then
 * adjusts settings and replaces that client with TermsWebViewClient2 before loading the page.
 */
package com.zalvodor.withdraw;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import unnamed.StringCipher;

public class TermsActivity extends AppCompatActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pdf);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		configureWebView();
	}

	private void initViews(Bundle _savedInstanceState) {
		webView = findViewById(R.id.webView);

		// JavaScript is enabled again in configureWebView; zoom support here is set only in this
		// method.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.setWebViewClient(new PdfWebViewClient(this));
	}

	private void configureWebView() {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAllowFileAccess(true);

		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		// Under MIXED_CONTENT_NEVER_ALLOW, an HTTPS page cannot load HTTP subresources.
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

		// A WebView keeps one client at a time, so from here on TermsWebViewClient2 receives the
		// page events.
		webView.setWebViewClient(new TermsWebViewClient2(this));
		webView.loadUrl(StringCipher.decrypt(""));
	}

}
