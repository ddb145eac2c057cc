/*
 * Shows an animated frame view that fills its container, with a banner ad and an optional
 * interstitial ad. onCreate builds the ad requests and loads the banner, then starts a handler
 * that polls every 5 ms until the container has a nonzero size. Once it does, the frame view is
 * sized to the container and its animation starts. onPause and onResume pause and restart the
 * animation, and onDestroy releases the banner, the frame view and any pending poll. openAd uses a
 * static counter on MainActivity to decide when to request an interstitial.
 */
package com.dorvivia.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dave.ldcln.R;
import com.dorvivia.aaa.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WallpaperActivity extends Activity {

	private AdView adView;
	
    private AdRequest adRequest;
    private InterstitialAd interstitial;
	
	private RelativeLayout mFrameContainerView;

    private FramesImageView mFrameImageview;
    
    @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mFrameContainerView.getWidth() > 0 && mFrameContainerView.getHeight() > 0) {
                    // Clears any other queued poll messages so that the sizing and animation start
                    // run only once.
                    mHandler.removeMessages(1);
                    mFrameImageview.setFrameContainerWidthHeight(mFrameContainerView.getWidth(), mFrameContainerView.getHeight());
                    mFrameImageview.startAnimation();
                    mFrameImageview.invalidate();
                    // The cast needs the frame view's parent to be a RelativeLayout; copying the
                    // width and height makes the view match the container's pixel size.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mFrameImageview.getLayoutParams();
                    params.width = mFrameContainerView.getWidth();
                    params.height = mFrameContainerView.getHeight();
                    mFrameImageview.setLayoutParams(params);
                } else {
                    mHandler.sendEmptyMessageDelayed(1, 5);
                }
            }
        }
    };
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_screen);
        
        //Interstitial Ads
        String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
        // The interstitial and its request are built only when the unit ID is non-empty, and
        // openAd uses both.
        if (INTERSTITIAL_UNIT_ID.length() > 0) {
        	interstitial = new InterstitialAd(this);
        	interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
	    adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice("A7A05002C3D2DD91076FCC75050547BD")
		      .addTestDevice("FE98AD69CE4491374C5C83C8296235D8")
		      .addTestDevice("88829BE7120EB97E3D93998365184C7C")
		      .addTestDevice("AB37334AF3E56B9596E6C46711DBED9F")
	    .build();
        }
        
        //Banner Ads
        String UNIT_ID_LARGE_BANNER = "ca-app-pub-0000000000000000/1111111111";
        if (UNIT_ID_LARGE_BANNER.length() > 0) {
        	adView = new AdView(this);
        	adView.setAdUnitId(UNIT_ID_LARGE_BANNER);
        	adView.setAdSize(AdSize.BANNER);
         
        	// The banner is added to the LinearLayout with id ad from wallpaper_screen.
        	LinearLayout layout = findViewById(R.id.ad);
        	layout.addView(adView);
         
        	AdRequest banner_adRequest = new AdRequest.Builder()
       	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice("A7A05002C3D2DD91076FCC75050547BD")
            .addTestDevice("FE98AD69CE4491374C5C83C8296235D8")
            .addTestDevice("88829BE7120EB97E3D93998365184C7C")
            .addTestDevice("AB37334AF3E56B9596E6C46711DBED9F")
       	    .build();
         
        	adView.loadAd(banner_adRequest);
        }
        
        mFrameContainerView = findViewById(R.id.frame_container_view);
        mFrameImageview = findViewById(R.id.frame_imageview);
        // The view references must be set before this line, because the handler reads them when
        // the first poll arrives.
        mHandler.sendEmptyMessageDelayed(1, 5);        
        
    }
		//Admob interstitial
	 public void openAd()
	 {  MainActivity.ad_counter++;
	   	// The counter rises by one per call: the first call leaves it at 1 and does nothing, and
	   	// the second reaches 2, requests the ad and resets the counter to 0.
	   	if(MainActivity.ad_counter >= 2){ 
	    String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	    if (INTERSTITIAL_UNIT_ID.length() > 0) {
	    	// The interstitial calls are posted to the UI thread, so openAd can be called from any
	    	// thread.
	    	runOnUiThread(new Runnable() {
                public void run() {
                	if (!interstitial.isLoaded()) {
                        interstitial.loadAd(adRequest);
                    }
                    // The listener shows the interstitial as soon as its load completes.
                    interstitial.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                        	interstitial.show();
                        }
                    });
                    
                }
            });
	    }
		MainActivity.ad_counter = 0;
	   }
	 }
  
    @Override 
    protected void onPause() { 
        super.onPause(); 
        // Stops the animation while the activity is not in the foreground; onResume restarts it.
        mFrameImageview.pauseAnimation();
    }
 
	/**
	 * Takes a View so it can serve as a click handler; it simply closes the activity.
	 */
	public void goImage(View view) {
		finish();		
	}
	@Override 
	protected void onResume() { 
	    super.onResume();		
	    // Restarts the animation paused in onPause, and invalidate forces a redraw.
	    mFrameImageview.startAnimation();
	    mFrameImageview.invalidate();		
	} 
    
    @Override 
    protected void onDestroy() {
    	// adView stays null when the banner unit ID is empty.
    	if (adView != null) {
    		adView.destroy();
    	}
    	if (mFrameImageview != null) {
    		mFrameImageview.cleanUp();
            mFrameImageview = null;
    	}
    	if (mHandler != null) {
    		// Dropping pending polls keeps the handler from using the frame view after it is set
    		// to null.
    		mHandler.removeMessages(1);
    		mHandler = null;
    	}    	
		super.onDestroy();
    }

}
