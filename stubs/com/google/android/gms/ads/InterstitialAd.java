// Stand-in for the Google Mobile Ads SDK's interstitial: a load finishes on the main looper, and
// show() fetches no ad but logs "shown" under the tag InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void loadAd(AdRequest adRequest) {
		// Always succeeds, whereas an SDK load can fail instead.
		mHandler.post(new Runnable() {
			public void run() {
				mLoaded = true;
				mAdListener.onAdLoaded();
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void show() {
		// Logs instead of showing the SDK's full-screen ad.
		if (mLoaded) {
			mLoaded = false;
			Log.i("InterstitialAd", "shown");
		}
	}
}
