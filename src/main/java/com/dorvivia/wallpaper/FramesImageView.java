/*
 * An ImageView that loops through two drawable frames, each scaled to a given size, one step every
 * FRAME_DELAY milliseconds. setFrameContainerWidthHeight must run before any frame can show,
 * because onDraw draws nothing while mFrames is null. startAnimation posts mNextFrame on the
 * view's message queue, and the runnable advances the index, redraws and posts itself again.
 * pauseAnimation removes it from the queue, and cleanUp also recycles the bitmaps.
 */
package com.dorvivia.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dave.ldcln.R;

public class FramesImageView extends ImageView {

	/**
	 * In milliseconds, as postDelayed expects.
	 */
	static final int FRAME_DELAY = 400;
	private static final int[] FRAME_IDS = { R.drawable.frame_1, R.drawable.frame_2 };

	private Bitmap[] mFrames;
	private int mFrameIndex;

	private final Runnable mNextFrame = new Runnable() {
		public void run() {
			// The index wraps modulo the frame count, so with two frames it goes 0, 1, 0, 1.
			mFrameIndex = (mFrameIndex + 1) % FRAME_IDS.length;
			invalidate();
			postDelayed(this, FRAME_DELAY);
		}
	};

	public FramesImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFrameContainerWidthHeight(int width, int height) {
		mFrames = new Bitmap[FRAME_IDS.length];
		for (int i = 0; i < FRAME_IDS.length; i++) {
			Bitmap frame = BitmapFactory.decodeResource(getResources(), FRAME_IDS[i]);
			mFrames[i] = Bitmap.createScaledBitmap(frame, width, height, true);
		}
	}

	public void startAnimation() {
		// Removing any pending step first means repeated start calls never queue two runnables,
		// which would double the step rate.
		pauseAnimation();
		postDelayed(mNextFrame, FRAME_DELAY);
	}

	public void pauseAnimation() {
		removeCallbacks(mNextFrame);
	}

	public void cleanUp() {
		pauseAnimation();
		if (mFrames != null) {
			for (Bitmap frame : mFrames) {
				frame.recycle();
			}
			// Nulling the array makes onDraw skip drawing, since drawing a recycled bitmap throws.
			mFrames = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mFrames != null) {
			// Drawn at the top-left with no Paint; super.onDraw is not called, so the ImageView's
			// own drawable never shows.
			canvas.drawBitmap(mFrames[mFrameIndex], 0, 0, null);
		}
	}
}
