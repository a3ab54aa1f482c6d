// A stand-in for the mobile ads SDK; it fetches no ads. An ad request.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
