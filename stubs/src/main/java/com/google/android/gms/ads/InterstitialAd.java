// A stand-in for the mobile ads SDK; it fetches no ads. A full-screen ad shown as a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/** Completes later, on the main thread, as a real load would. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** An interstitial is shown once. */
	public void show() {
		loaded = false;
		new AlertDialog.Builder(context).setMessage("Ad").show();
	}
}
