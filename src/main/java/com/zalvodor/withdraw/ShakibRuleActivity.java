/*
 * Binds the rule screen's views and sets their click listeners. It then starts listening on a
 * database node through RuleChildListener, gives each panel a rounded or bordered background, and
 * finally requests the rule list, whose reply RuleListCallback handles. The database listener
 * lives from onCreate until onDestroy removes it, while the list request is sent once per
 * creation.
 */
package com.zalvodor.withdraw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringCipher;

// A match's rules, its prize list and its join and submit buttons.
public class ShakibRuleActivity extends AppCompatActivity {

    private LinearLayout background;
    private LinearLayout header;
    private LinearLayout ruleCard;
    private LinearLayout listCard;
    TextView ruleText;
    ListView rulesListView;
    TextView joinText;
    Button submitButton;
    /**
     * Starts empty, so the list is never null before a reply arrives.
     */
    ArrayList<HashMap<String, Object>> rulesList = new ArrayList<>();
    Intent joinIntent = new Intent();
    DataWriter request;
    HashMap<String, Object> requestParams = new HashMap<>();
    private SharedPreferences sessionPrefs;
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference ruleRef = database.getReference(StringCipher.decode(""));
    private ChildEventListener ruleListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rule);
        background = findViewById(R.id.background);
        header = findViewById(R.id.header);
        ruleCard = findViewById(R.id.ruleCard);
        listCard = findViewById(R.id.listCard);
        ruleText = findViewById(R.id.ruleText);
        rulesListView = findViewById(R.id.rulesListView);
        joinText = findViewById(R.id.joinText);
        submitButton = findViewById(R.id.submitButton);
        // DataWriter takes this activity, and ApiClientTest shows DataWriter's callbacks arriving
        // on the main thread, where they may touch these views.
        request = new DataWriter(this);
        sessionPrefs = getSharedPreferences(StringCipher.decode(""), MODE_PRIVATE);
        FirebaseApp.initializeApp(this);

        joinText.setOnClickListener(new JoinClickListener(this));
        submitButton.setOnClickListener(new RuleButtonClickListener(this));
        // addChildEventListener returns the listener it was given, and it is kept so that
        // onDestroy removes exactly that one.
        ruleListener = ruleRef.addChildEventListener(new RuleChildListener(this));

        // The colors are ARGB ints whose alpha byte is FF, so every background set here is fully
        // opaque.
        background.setBackground(new RoundedColorDrawable(this).roundedColor(0, 0xFFF5F5F5));
        header.setBackground(new RoundedColorDrawable2(this).roundedColor(0, 0xFF1565C0));
        ruleCard.setBackground(new BorderedRoundDrawable(this).bordered(20, 2, 0xFF1565C0, 0xFFFFFFFF));
        listCard.setBackground(new BorderedRoundDrawable2(this).bordered(20, 2, 0xFFFF9800, 0xFFFFFFFF));
        ruleText.setBackground(new RoundedColorDrawable3(this).roundedColor(10, 0xFFE3F2FD));
        rulesListView.setBackground(new RoundedColorDrawable4(this).roundedColor(10, 0xFFFFF3E0));
        joinText.setBackground(new RoundedColorDrawable5(this).roundedColor(30, 0xFFFFFFFF));
        submitButton.setBackground(new RoundedColorDrawable6(this).roundedColor(30, 0xFF2E7D32));
        // Set in code, overriding any text the layout gives the join label.
        joinText.setText(StringCipher.decode(""));

        // No params are set on request before this call, and the address is the stored base plus a
        // fixed path.
        request.startRequest(StringCipher.decode(""), sessionPrefs.getString(StringCipher.decode(""), "").concat(StringCipher.decode("")), "", new RuleListCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops rule updates from reaching the views
        // of a destroyed screen.
        ruleRef.removeEventListener(ruleListener);
        super.onDestroy();
    }
}
