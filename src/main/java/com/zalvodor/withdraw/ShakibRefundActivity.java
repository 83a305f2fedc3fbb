/*
 * On creation, sends the user id stored in one preferences file to an address built from a base
 * stored in another, and RefundListCallback fills refundListView with the reply.
 */
package com.zalvodor.withdraw;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringCipher;

// The withdraw history: the user's entries from the server.
public class ShakibRefundActivity extends AppCompatActivity {

    ListView refundListView;
    /**
     * Starts empty, so the field is never null before the reply replaces it.
     */
    ArrayList<HashMap<String, Object>> refundList = new ArrayList<>();
    private DataWriter request;
    private SharedPreferences prefs;
    private SharedPreferences sessionPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund);
        refundListView = findViewById(R.id.refundListView);
        request = new DataWriter(this);
        prefs = getSharedPreferences(StringCipher.decode(""), MODE_PRIVATE);
        sessionPrefs = getSharedPreferences(StringCipher.decode(""), MODE_PRIVATE);

        HashMap<String, Object> params = new HashMap<>();
        params.put(StringCipher.decode(""), prefs.getString(StringCipher.decode(""), ""));
        // Mode 0 sends the params as form fields or as a query, as ApiClientTest shows for
        // DataWriter.
        request.setParams(params, 0);
        // The address is the stored base with a fixed path appended.
        request.startRequest(StringCipher.decode(""), sessionPrefs.getString(StringCipher.decode(""), "").concat(StringCipher.decode("")), "", new RefundListCallback(this));
    }
}
