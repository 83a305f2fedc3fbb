/*
 * Exercises DataWriter end to end. Each test sends requests to an address from serve or to
 * unusable ones, then waits until the shared callback has recorded enough replies. It checks the
 * request text taken from requests and the recorded replies, including that every reply arrived on
 * the main thread.
 */
package com.zalvodor.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.StringCipher;

public class ApiClientTest extends AppTestCase {
    /**
     * Filled by the callback in arrival order, so the assertions on this list also check the
     * order.
     */
    private final List<String> replies = new ArrayList<>();

    // Records each reply, and that it came on the UI thread.
    private final ResponseCallback callback = new ResponseCallback() {
        public void onResponse(String tag, String response, HashMap<String, Object> headers) {
            // Each entry holds the tag, the body and true when the reply ran on the main looper,
            // for example "form:ok:true".
            replies.add(tag + ":" + response + ":" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        public void onError(String tag, String message) {
            replies.add(tag + ":error:" + (Looper.myLooper() == Looper.getMainLooper()));
        }
    };

    private DataWriter writer(HashMap<String, Object> params, int mode) {
        // Each writer gets its own freshly set-up activity and the same X-Session header.
        DataWriter writer = new DataWriter(Robolectric.buildActivity(Activity.class).setup().get());
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("X-Session", "s1");
        writer.setHeaders(headers);
        writer.setParams(params, mode);
        return writer;
    }

    @Test
    public void sendsFormFieldsOrJsonWithHeadersAndRepliesOnTheUiThread() throws Exception {
        // The served body " ok " comes back trimmed, which is why the replies expect "ok".
        String address = serve(" ok ");
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", 25);

        writer(params, 0).startRequest("POST", address, "form", callback);
        await(() -> replies.size() == 1);
        String form = requests.poll(5, TimeUnit.SECONDS);
        // Mode 0 with POST puts the field in the body as form text, amount=25.
        assertTrue(form, form.startsWith("POST") && form.contains("X-session=[s1]") && form.endsWith("amount=25"));

        writer(params, 1).startRequest("POST", address, "json", callback);
        await(() -> replies.size() == 2);
        // Mode 1 sends the same map as a JSON body.
        assertTrue(requests.poll(5, TimeUnit.SECONDS).endsWith("{\"amount\":25}"));

        writer(params, 0).startRequest(StringCipher.decode(""), address, "query", callback);
        await(() -> replies.size() == 3);
        // The third request is asserted to arrive as a GET line that carries the field in its
        // query.
        assertTrue(requests.poll(5, TimeUnit.SECONDS).startsWith("GET amount=25 "));
        assertEquals(List.of("form:ok:true", "json:ok:true", "query:ok:true"), replies);
    }

    @Test
    public void unusableAddressesReachOnError() throws Exception {
        // One address cannot be parsed, and the other, port 1 on loopback, is expected to refuse
        // the connection; both must still reach onError on the main thread.
        writer(new HashMap<>(), 0).startRequest(StringCipher.decode(""), "no address", "bad", callback);
        writer(new HashMap<>(), 0).startRequest(StringCipher.decode(""), "http://127.0.0.1:1/", "refused", callback);
        await(() -> replies.size() == 2);
        assertEquals(List.of("bad:error:true", "refused:error:true"), replies);
    }
}
