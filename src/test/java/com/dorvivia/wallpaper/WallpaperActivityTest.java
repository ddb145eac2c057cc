/*
 * Robolectric tests that drive WallpaperActivity through its lifecycle with an ActivityController
 * and move the main looper's clock forward with idle. They check that the banner is added, that
 * the frame view is sized to its container, and that a tap finishes the activity. They also check
 * that frames step only while resumed, that every second openAd shows one interstitial, and that
 * tearing down before layout leaves nothing that throws. Native graphics mode gives the drawn
 * bitmaps real pixels to compare.
 */
package com.dorvivia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dave.ldcln.R;
import com.dorvivia.aaa.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActivityTest {

	private final ActivityController<WallpaperActivity> mController = Robolectric.buildActivity(WallpaperActivity.class);
	/**
	 * Taken before any lifecycle call; it is the same object the controller later drives.
	 */
	private final WallpaperActivity mActivity = mController.get();

	@Test
	public void opensWithBannerAndSizedFramesAndTapCloses() {
		mController.setup();
		// Gives tasks posted during setup a few milliseconds to run before the views are
		// inspected.
		idle(5);
		assertEquals(1, ((ViewGroup) mActivity.findViewById(R.id.ad)).getChildCount());
		View container = mActivity.findViewById(R.id.frame_container_view);
		View frames = mActivity.findViewById(R.id.frame_imageview);
		assertEquals(container.getWidth(), frames.getLayoutParams().width);
		assertEquals(container.getHeight(), frames.getLayoutParams().height);
		frames.performClick();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void framesStepOnlyWhileResumed() {
		mController.setup();
		// drawnColour samples pixel (0,0), so the two frames must differ at that pixel for the
		// step to show.
		int first = drawnColour();
		idle(FramesImageView.FRAME_DELAY);
		int second = drawnColour();
		assertNotEquals(first, second);
		mController.pause();
		// A full delay passes while paused, so an unchanged colour means the step was removed from
		// the queue.
		idle(FramesImageView.FRAME_DELAY);
		assertEquals(second, drawnColour());
		mController.resume();
		idle(FramesImageView.FRAME_DELAY);
		assertNotEquals(second, drawnColour());
	}

	@Test
	public void everySecondOpenAdShowsOneInterstitial() {
		mController.setup();
		mActivity.openAd();
		// idle(0) runs only tasks already due, such as the stub interstitial's posted load.
		idle(0);
		assertEquals(1, MainActivity.ad_counter);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		mActivity.openAd();
		idle(0);
		assertEquals(0, MainActivity.ad_counter);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void pollsBeforeLayoutWaitAndDestroyEndsThem() {
		// Without visible() the window is never laid out, so the frame view keeps its MATCH_PARENT
		// width.
		mController.create().start().resume();
		idle(50);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mActivity.findViewById(R.id.frame_imageview).getLayoutParams().width);
		mController.pause().stop().destroy();
		// Nothing is asserted here: the test passes if tasks still queued after destroy run
		// without throwing.
		idle(50);
	}

	private int drawnColour() {
		View frames = mActivity.findViewById(R.id.frame_imageview);
		// The view must already be laid out, since createBitmap throws on a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(frames.getWidth(), frames.getHeight(), Bitmap.Config.ARGB_8888);
		frames.draw(new Canvas(bitmap));
		return bitmap.getPixel(0, 0);
	}

	private static void idle(long millis) {
		// idleFor moves the paused looper's clock forward and runs every task that falls due in
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
