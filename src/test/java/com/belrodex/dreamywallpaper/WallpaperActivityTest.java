/*
 * Drives the app's launcher activity under Robolectric and checks which drawable the switcher
 * shows after button clicks and synthetic swipes, that paging stops at both ends, and that the set
 * button stores a screen-sized system wallpaper and shows a toast. Helpers start the activity,
 * read back a child's drawable, feed a down-move-up sequence and repeat clicks.
 */
package com.belrodex.dreamywallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
	private WallpaperActivity activity;

	private WallpaperActivity start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belrodex.dreamywallpaper");
		// The activity class comes from the launch intent's component, so the test follows the
		// manifest's launcher entry; setup() takes it through create, start and resume.
		Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return (WallpaperActivity) Robolectric.buildActivity(named, launch).setup().get();
	}

	private int shown(int child) {
		// The Robolectric shadow of the drawable reports the resource ID it was loaded from.
		ImageView view = (ImageView) activity.wallpaper.getChildAt(child);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private void swipe(float fromX, float fromY, float toX, float toY) {
		// All three events share one down time and span 40 ms, so the detector sees a fast fling,
		// e.g. 300 to 20 covers 280 px in 40 ms.
		long down = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	private void click(int button, int times) {
		for (int i = 0; i < times; i++)
			activity.findViewById(button).performClick();
	}

	@Test
	public void launchOpensOnTheFirstWallpaper() throws Exception {
		activity = start();
		assertEquals(R.drawable.wallpaper_1, shown(0));
		assertNotNull(activity.findViewById(R.id.adView));
	}

	@Test
	public void nextByButtonAndLeftSwipeStopsOnTheLast() throws Exception {
		activity = start();
		click(R.id.nextButton, 1);
		assertEquals(R.drawable.wallpaper_2, shown(1));
		assertNotNull(activity.wallpaper.getInAnimation());
		swipe(300, 200, 20, 200);
		assertEquals(R.drawable.wallpaper_3, shown(1));
		// A 350 px upward swipe is vertical, so the image stays on wallpaper_3.
		swipe(150, 400, 150, 50);
		assertEquals(R.drawable.wallpaper_3, shown(1));
		// Three clicks from wallpaper_3 would pass the end, yet the image and counter stop at 5.
		click(R.id.nextButton, 3);
		assertEquals(R.drawable.wallpaper_5, shown(1));
		assertEquals(5, activity.global_counter);
	}

	@Test
	public void previousByButtonAndRightSwipeStopsOnTheFirst() throws Exception {
		activity = start();
		// Previous on the first wallpaper leaves the counter at 1.
		click(R.id.previewsButton, 1);
		assertEquals(1, activity.global_counter);
		click(R.id.nextButton, 2);
		swipe(20, 200, 300, 200);
		assertEquals(R.drawable.wallpaper_2, shown(1));
		click(R.id.previewsButton, 1);
		assertEquals(R.drawable.wallpaper_1, shown(1));
	}

	@Test
	public void setGivesTheShownWallpaperAtScreenSizeAndSaysSo() throws Exception {
		activity = start();
		click(R.id.nextButton, 1);
		click(R.id.setButton, 1);
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		// The shadow WallpaperManager keeps the bitmap last set for the system flag.
		Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(screen.widthPixels, set.getWidth());
		assertEquals(screen.heightPixels, set.getHeight());
		assertEquals(R.drawable.wallpaper_2, activity.resId);
		assertEquals("Wallpaper has saved", ShadowToast.getTextOfLatestToast());
	}
}
