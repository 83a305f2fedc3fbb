/*
 * Runs as a JUnit test so that Robolectric can drive the activities on the JVM. Control is one
 * loop: start an activity from an intent, settle the main looper, print its texts and any new
 * toast, then take the next intent it started. The toast count carried across screens keeps a
 * toast from being printed twice.
 */
package com.zalvodor.withdraw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The app's start under Robolectric, its host here (see README): launches MainActivity, or the activity that
// -Dactivity names, then each activity started after it, as Android would, and prints what each screen
// shows, the toasts and the database's entries. An activity that throws ends the run, its exception printed.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String first = System.getProperty("activity", MainActivity.class.getName());
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), first);
        int toasts = 0;
        // The loop ends when no activity was started, which gives null, or when the next intent is
        // implicit, such as a link opened with ACTION_VIEW, which has no component.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== " + screen.getSimpleName());
            Activity activity;
            try {
                // setup() takes the activity through create, start and resume, so onCreate's
                // requests are already sent before settle runs.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                settle();
            } catch (Throwable e) {
                System.out.println("stopped: " + screen.getSimpleName() + " threw");
                e.printStackTrace(System.out);
                break;
            }
            printTexts(activity.getWindow().getDecorView());
            // ShadowToast counts every toast shown so far, so comparing with the last count prints
            // only the newest one; if a screen shows two toasts, only the second is printed.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            if (activity.isFinishing()) {
                System.out.println("(finished)");
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== database");
        // Listening on the root makes Firebase report each top-level child once as added, which is
        // how the entries get printed.
        FirebaseDatabase.getInstance().getReference().addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                System.out.println("\"" + snapshot.getKey() + "\" = " + snapshot.getValue());
            }
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }
            public void onChildRemoved(DataSnapshot snapshot) {
            }
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener's reports arrive through the main looper, so settle must run for them to
        // print.
        settle();
    }

    // Runs what the main thread has queued, and what replies from the network bring, for a second.
    private static void settle() throws InterruptedException {
        // Ten rounds of idle plus a 100 ms sleep make about a second, and network replies posted
        // during a sleep wait in the queue until the next idle.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle runs whatever arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // Only visible, non-empty text views are printed, and buttons count too, since they are
        // TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            // Views without an id are named by their class, the others by their resource entry
            // name, such as ruleText.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            System.out.println(name + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
