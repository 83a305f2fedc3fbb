package com.zalvodor.withdraw;

import androidx.appcompat.app.AppCompatActivity;

// The join screen that the rule screens open; the first commit holds none of its content.
public class ShakibJoinActivity extends AppCompatActivity {
}
