package com.zalvodor.withdraw;

import androidx.appcompat.app.AppCompatActivity;

// The join screen that ShakibRulesActivity opens; it has no content of its own.
public class ShakibJoinffActivity extends AppCompatActivity {
}
