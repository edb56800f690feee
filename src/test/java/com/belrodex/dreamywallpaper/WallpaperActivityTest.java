package com.belrodex.dreamywallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
	private WallpaperActivity activity;

	private WallpaperActivity start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belrodex.dreamywallpaper");
		Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return (WallpaperActivity) Robolectric.buildActivity(named, launch).setup().get();
	}

	private int shown(int child) {
		ImageView view = (ImageView) activity.wallpaper.getChildAt(child);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launchOpensOnTheFirstWallpaper() throws Exception {
		activity = start();
		assertEquals(R.drawable.wallpaper_1, shown(0));
		assertNotNull(activity.findViewById(R.id.adView));
	}
}
