/*
 * Shows a screen with one banner and asks for its ad as soon as it is created. The banner can be
 * found only after setContentView has created it.
 */
package com.veltelin.maharganat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** A screen with one more banner ad. */
public class MoreAds extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_ads);
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
