/*
 * Turns touches on a view into four swipe-direction callbacks. onTouch hands each event to a
 * GestureDetector whose inner listener, on a fling, compares horizontal and vertical travel and
 * calls one of the empty public hooks, which a subclass overrides to react.
 */
package com.belrodex.dreamywallpaper;

import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

@SuppressWarnings("deprecation")
public class OnSwipeTouchListener implements OnTouchListener {
	private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	private final class GestureListener extends SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true on the down event makes onTouch report the gesture as handled, so
			// later events keep arriving and a fling can be detected.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float diffX = e2.getX() - e1.getX();
			float diffY = e2.getY() - e1.getY();
			// The larger axis of travel wins and a tie counts as vertical, e.g. diffX -280 and
			// diffY 0 gives a left swipe.
			if (Math.abs(diffX) > Math.abs(diffY)) {
				if (diffX > 0)
					onSwipeRight();
				else
					onSwipeLeft();
			} else if (diffY > 0)
				onSwipeBottom();
			else
				onSwipeTop();
			return true;
		}
	}

	public void onSwipeRight() {
	}

	public void onSwipeLeft() {
	}

	public void onSwipeTop() {
	}

	public void onSwipeBottom() {
	}
}
