package com.veltelin.maharganat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Shows a short text about the app. */
public class AboutApp extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
