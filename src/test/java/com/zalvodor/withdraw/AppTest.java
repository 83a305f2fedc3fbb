/*
 * Robolectric tests of what the app does by itself: installing a crash handler at start and
 * broadcasting the log, the launcher saving the user and moving on to the wallet screen, the terms
 * page's web view set-up and SSL handling, and the debug screen showing a report passed to it.
 * Tests that wait on work still in progress use AppTestCase's await. Its teardown puts back the
 * previous crash handler and clears the database after each test.
 */
package com.zalvodor.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringCipher;

public class AppTest extends AppTestCase {

    @Test
    public void appStartInstallsCrashHandlerAndBroadcastsTheLog() throws Exception {
        // The app's start has already run when the test body begins, so a CrashHandler as the
        // default handler shows that the start installed it.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // The log broadcast may not have been sent yet when the body starts, so await keeps idling
        // the main looper until one is recorded, failing after ten seconds.
        await(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        Intent log = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // The first broadcast must carry the hidden log action and name this app's package in a
        // hidden extra.
        assertEquals(StringCipher.decode(""), log.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), log.getStringExtra(StringCipher.decode("")));

        // Only a receiver that holds the app's signature permission hears the log.
        List<Intent> heard = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(StringCipher.decode("")));
        CrashHandlerInstaller.broadcastLog("a log line");
        // Robolectric hands registered broadcasts to receivers on the main looper, so idling here
        // gives any delivery its chance before the check; the list staying empty shows the test's
        // receiver was passed over.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), heard);
    }

    @Test
    public void launcherSavesTheUserAndOpensTheWallet() throws Exception {
        // setup() takes the activity through create, start and resume; the idle then runs whatever
        // it posted to the main thread.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> users = new HashMap<>();
        // This listener is added after the activity's write but still gets the stored children,
        // because the in-memory database replays them as posted child-added events, which the next
        // idle runs.
        FirebaseDatabase.getInstance().getReference(StringCipher.decrypt("")).addChildEventListener(new ChildUpdateListener() {
            void onChild(String key, HashMap<String, Object> value) {
                users.put(key, value);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one user was written, under a hidden key, with one hidden field.
        assertEquals(Map.of("", Map.of(StringCipher.decrypt(""), "")), users);
        assertEquals(StringCipher.decrypt(""), main.preferences.getString(StringCipher.decrypt(""), null));
        // One toast, the wallet screen started next and the launcher finishing together show that
        // the hand-off happened.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(ShakibWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void termsPageLoadsItsAddressAndCancelsSslErrors() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        WebView webView = terms.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getAllowFileAccess()
                && settings.getAllowContentAccess() && settings.getUseWideViewPort() && settings.getLoadWithOverviewMode()
                && !settings.getMediaPlaybackRequiresUserGesture());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        // The page loads the hidden terms address straight after setup.
        assertEquals(StringCipher.decrypt(""), shadowOf(webView).getLastLoadedUrl());

        // A one-element array, since the anonymous handler can only capture effectively final
        // locals.
        boolean[] cancelled = {false};
        // The client's SSL callback is called directly with a null error, so it must cancel
        // without reading the error.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void debugScreenShowsTheCrashReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(StringCipher.decode(""), "java.lang.IllegalStateException: boom");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        ViewGroup content = debug.findViewById(android.R.id.content);
        // The screen's content holds a ScrollView whose first child is the report's TextView; the
        // test relies on that exact tree.
        TextView report = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals("java.lang.IllegalStateException: boom", report.getText().toString());
    }
}
