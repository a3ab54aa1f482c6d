package com.veltelin.maharganat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher screen; its button opens the playlist in MainActivity, whose Back and Up return here.
 */
public class Home extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		findViewById(R.id.openPlaylist).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Home.this, MainActivity.class));
			}
		});
	}

	// called from MainActivity's player callback
	public static void notifyPlayerEvent(MainActivity activity) {
		activity.showInterstitialAd();
	}
}
