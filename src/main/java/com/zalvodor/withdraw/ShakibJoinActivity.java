package com.zalvodor.withdraw;

import androidx.appcompat.app.AppCompatActivity;

// The join screen that ShakibRuleActivity opens; it has no content of its own.
public class ShakibJoinActivity extends AppCompatActivity {
}
