/*
 * Robolectric tests of three match screens: the rule screen, the rules screen and the refund
 * history. Each test first has AppTestCase's local server answer with a JSON list, opens the
 * screen with a match id as its caller would, waits until the list's adapter is set, then reads
 * the rows back through that adapter. The rule screen also takes its rule text from the in-memory
 * database and must stop listening once it is destroyed.
 */
package com.zalvodor.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringCipher;

public class ScreensTest extends AppTestCase {

    // The server's list: entries whose hidden field holds the given values.
    private String serveList(String... values) throws Exception {
        List<Map<String, String>> list = new ArrayList<>();
        for (String value : values) {
            // Each value becomes a one-field object, so serveList("100", "50") replies with a
            // two-element JSON array holding 100 and 50 under the same hidden key.
            list.add(Map.of(StringCipher.decode(""), value));
        }
        return serve(new Gson().toJson(list));
    }

    // Opens a screen as its caller would, with the match's hidden extra.
    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // match-7 is the id later expected on the join intent and in the submit request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(StringCipher.decode(""), "match-7");
        return Robolectric.buildActivity(screen, intent).setup();
    }

    // Each row's texts, in the given views.
    private static List<String> rows(ListView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder texts = new StringBuilder();
            for (int id : ids) {
                // Texts are joined by single spaces with none in front, so a row with position 1
                // and prize 100 reads "1 100".
                texts.append(texts.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(texts.toString());
        }
        return rows;
    }

    private static String joinedScreen(Activity screen, TextView joinText) {
        // Clicking join must start the next screen and pass the same match id on; the started
        // screen's class name is returned for the caller to check.
        joinText.performClick();
        Intent join = shadowOf(screen).getNextStartedActivity();
        assertEquals("match-7", join.getStringExtra(StringCipher.decode("")));
        return join.getComponent().getClassName();
    }

    @Test
    public void ruleScreenShowsRuleAndPrizesJoinsAndSubmitsOnFirstClick() throws Exception {
        serveList("100", "50");
        HashMap<String, Object> rule = new HashMap<>();
        rule.put(StringCipher.decode(""), "Play fair");
        // The rule is written before the screen opens, so the screen must pick up a value that is
        // already stored.
        FirebaseDatabase.getInstance().getReference(StringCipher.decode("")).child(StringCipher.decode("")).setValue(rule);

        ActivityController<ShakibRuleActivity> controller = open(ShakibRuleActivity.class);
        ShakibRuleActivity screen = controller.get();
        // The adapter appears only after the server's reply is handled, so await polls for it.
        await(() -> screen.rulesListView.getAdapter() != null);
        assertEquals("Play fair", screen.ruleText.getText().toString());
        // Positions count from 1 in the server's order: 100 comes first, so the rows read "1 100"
        // and then "2 50".
        assertEquals(List.of("1 100", "2 50"), rows(screen.rulesListView, R.id.rank_position, R.id.rank_prize));
        assertEquals(ShakibJoinActivity.class.getName(), joinedScreen(screen, screen.joinText));

        screen.submitButton.performClick();
        // The first click sends the match id as the only parameter and shows one toast.
        assertEquals(Map.of(StringCipher.decode(""), "match-7"), screen.request.getParams());
        assertEquals(1, ShadowToast.shownToastCount());

        // A closed screen no longer hears the rule change.
        controller.destroy();
        rule.put(StringCipher.decode(""), "Play fast");
        FirebaseDatabase.getInstance().getReference(StringCipher.decode("")).child(StringCipher.decode("")).setValue(rule);
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, a listener still registered would have shown "Play fast"; the old text
        // shows the screen let go of it on destroy.
        assertEquals("Play fair", screen.ruleText.getText().toString());
    }

    @Test
    public void rulesScreenShowsPrizesAndJoins() throws Exception {
        serveList("70");
        ShakibRulesActivity screen = open(ShakibRulesActivity.class).get();
        await(() -> screen.rulesListView.getAdapter() != null);
        assertEquals(List.of("1 70"), rows(screen.rulesListView, R.id.rank_position, R.id.rank_prize));
        // Joining from this screen leads to ShakibJoinffActivity, not to the join screen that the
        // rule screen opens.
        assertEquals(ShakibJoinffActivity.class.getName(), joinedScreen(screen, screen.joinText));
    }

    @Test
    public void historyShowsTheServersEntries() throws Exception {
        serveList("a1", "b2");
        ShakibRefundActivity screen = open(ShakibRefundActivity.class).get();
        await(() -> screen.refundListView.getAdapter() != null);
        // All five views in a row show the entry's single field, so each value appears five times.
        assertEquals(List.of("a1 a1 a1 a1 a1", "b2 b2 b2 b2 b2"),
                rows(screen.refundListView, R.id.theta1, R.id.theta2, R.id.theta3, R.id.theta4, R.id.account));
    }
}
