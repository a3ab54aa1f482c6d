// A stand-in for the mobile ads SDK; it fetches no ads. Hears when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
