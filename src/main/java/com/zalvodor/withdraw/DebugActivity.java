/*
 * Builds its view in code, with no layout: a selectable text inside a scroll view.
 */
package com.zalvodor.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.StringCipher;

// Shows the crash report that CrashHandler puts in its intent.
public class DebugActivity extends Activity {

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView report = new TextView(this);
		// A missing extra gives null, which TextView shows as empty text.
		report.setText(getIntent().getStringExtra(StringCipher.decode("")));
		// Selectable so that the report can be copied.
		report.setTextIsSelectable(true);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(report);
		setContentView(scroll);
	}
}
