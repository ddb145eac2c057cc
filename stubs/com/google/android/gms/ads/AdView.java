// Stand-in for the Google Mobile Ads SDK's banner: it fetches no ad, and once loaded shows as a solid box.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest adRequest) {
		// Only paints a colour; the SDK requests an ad.
		setBackgroundColor(0xFF5E6B73);
	}

	public void destroy() {
	}
}
