/*
 * Shows the string from the intent extra "m" as the screen's only view, a bare TextView.
 */
package com.ralnetix.arabic_mood_scan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Cardio extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView t = new TextView(this);
		t.setText(getIntent().getStringExtra("m"));
		setContentView(t);
	}
}
