// A stand-in for the mobile ads SDK; it fetches no ads. A banner that shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
	}
}
