/*
 * A reduced form of the rule screen: it binds the header, list card, list and join label, styles
 * them, wires the join click and requests the prize list for RulesListCallback. No database
 * listener is registered, so it needs no onDestroy cleanup.
 */
package com.zalvodor.withdraw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringCipher;

// A match's prize list and its join button.
public class ShakibRulesActivity extends AppCompatActivity {

    private LinearLayout header;
    private LinearLayout listCard;
    ListView rulesListView;
    TextView joinText;
    /**
     * Starts empty, so it is never null before the reply.
     */
    ArrayList<HashMap<String, Object>> rulesList = new ArrayList<>();
    Intent joinIntent = new Intent();
    private DataWriter request;
    private SharedPreferences sessionPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules);
        header = findViewById(R.id.header);
        listCard = findViewById(R.id.listCard);
        rulesListView = findViewById(R.id.rulesListView);
        joinText = findViewById(R.id.joinText);
        request = new DataWriter(this);
        sessionPrefs = getSharedPreferences(StringCipher.decode(""), MODE_PRIVATE);

        joinText.setOnClickListener(new RulesJoinClickListener(this));

        header.setBackground(new RulesRoundedColorDrawable(this).roundedColor(0, 0xFF1565C0));
        listCard.setBackground(new RulesBorderedDrawable(this).bordered(20, 2, 0xFFFF9800, 0xFFFFFFFF));
        rulesListView.setBackground(new RulesBorderedDrawable2(this).bordered(10, 1, 0xFFFFCC80, 0xFFFFF3E0));
        joinText.setBackground(new RulesRoundedColorDrawable2(this).roundedColor(30, 0xFFFFFFFF));
        // Set in code, overriding any text the layout gives the join label.
        joinText.setText(StringCipher.decode(""));

        // No params are set before this call, and the address is the stored base plus a fixed
        // path.
        request.startRequest(StringCipher.decode(""), sessionPrefs.getString(StringCipher.decode(""), "").concat(StringCipher.decode("")), "", new RulesListCallback(this));
    }
}
