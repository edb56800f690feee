/*
 * Shows a portrait gallery of five drawables named wallpaper_1 to wallpaper_5 in an ImageSwitcher,
 * with a banner ad, and can set the shown one as the device wallpaper. The user steps through the
 * images with buttons or horizontal swipes. onCreate must run first: it measures the screen and
 * the bottom bar image, and the view factory and setWall read the results from the width, height
 * and bg_height fields. Both sliding methods and setWall share global_counter, which holds the
 * index of the shown drawable and is kept within 1 to 5.
 */
package com.belrodex.dreamywallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

public class WallpaperActivity extends Activity {
	public  ImageSwitcher wallpaper;
	private AdView adView;
	public 	Animation anima,anima1;
	private RelativeLayout mainBody;
	public int resId;
	/**
	 * Index of the drawable currently shown; it starts at 1 to match the image each factory view
	 * is created with.
	 */
	public int global_counter = 1;
	public Bitmap mybitmap;
	public int width,height,bg_height,bg_height1,i;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_wallpaper);
        
        mainBody = (RelativeLayout) findViewById(R.id.body);
        
        wallpaper = (ImageSwitcher)findViewById(R.id.imageView1);
        touchEventTracker();
        
        adView = (AdView) findViewById (R.id.adView);
        adView.loadAd(new AdRequest());  
        

        
        mybitmap=BitmapFactory.decodeResource(getResources(), R.drawable.bg_bottom1);
        	
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		
		// Space left for the wallpaper above the bottom bar
		bg_height = mybitmap.getHeight();
		// For example, an 800-pixel screen and a 100-pixel bar image leave 800 - 100 - 30 = 670
		// pixels for the image views.
		bg_height=height-bg_height-30;

		Log.d("height", bg_height+"");
        
        
        
        // The ImageSwitcher asks this factory for the views it alternates between; each view is
        // stretched to width by bg_height and starts on wallpaper_1.
        wallpaper.setFactory(new ViewSwitcher.ViewFactory()
        {
            @Override
            public View makeView(){
            	ImageView wallpaperView =new ImageView(getApplicationContext());
            	wallpaperView.setScaleType(ImageView.ScaleType.FIT_XY);
            	wallpaperView.setLayoutParams(new FrameLayout.LayoutParams(width, bg_height));
            	int resId = getResources().getIdentifier("wallpaper_1", "drawable", getPackageName());            			          		
            	wallpaperView.setImageResource(resId);
            	return wallpaperView;
            }
  
        });
    }
    
    public void imageSlidingLeft()  
    {		
		// Drawables are looked up by name, so the counter is moved first and then checked; from 1
		// it drops to 0, fails the test and is restored to 1 without changing the image.
		global_counter=global_counter-1;
		if(global_counter>0)
		{
			
		String resourceName="wallpaper_"+global_counter;
		resId=getResources().getIdentifier(resourceName, "drawable", getPackageName());
		// The previous image enters from the left while the current one leaves to the right.
		Animation in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
		wallpaper.setInAnimation(in);
		wallpaper.setOutAnimation(out);
		wallpaper.setImageResource(resId);
		
		}
		else
			global_counter=1;
		
    }

    public void imageSlidingRight()  
	{
		global_counter=global_counter+1;
		// This mirrors the left case: from 5 the counter reaches 6, fails the test and is set back
		// to 5, so no name past wallpaper_5 is requested.
		if(global_counter<6)
		{
			String resourceName="wallpaper_"+global_counter;
			resId=getResources().getIdentifier(resourceName, "drawable", getPackageName());									
			Animation in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
			Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
			wallpaper.setInAnimation(in);
			wallpaper.setOutAnimation(out);
			wallpaper.setImageResource(resId);
		}
		else
			global_counter=5;
			
					
	}
    public void setWall()
    {
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
		try {
			String resourceName="wallpaper_"+global_counter;
			resId=getResources().getIdentifier(resourceName, "drawable", getPackageName());
			// The drawable is decoded from its raw stream and scaled to the full screen size, not
			// to the shorter bg_height used on screen.
			Bitmap bitmap=BitmapFactory.decodeStream(getResources().openRawResource(resId));			
			Bitmap customeBg=Bitmap.createScaledBitmap(bitmap, width, height, true);					
		    myWallpaperManager.setBitmap(customeBg);
		    myWallpaperManager.suggestDesiredDimensions(width, height);
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		finally
		{
			// Because it sits in finally, the toast runs on both the normal path and the
			// IOException path.
			Toast.makeText(WallpaperActivity.this, "Wallpaper has saved",Toast.LENGTH_SHORT).show();
		}
    }
       
   
    public void onClickTracker(View v)
    {

    	// Routes button clicks by view id to previous, next or set; any other id falls through and
    	// does nothing.
    	switch(v.getId())
    	{
    		case R.id.previewsButton:
    		{
    			Log.d("click", "left");
    			imageSlidingLeft();
    			break;
    		}
    		case R.id.nextButton:
    		{
    			Log.d("click", "next");
    			imageSlidingRight();
    			break;
    		}
    		case R.id.setButton:
    		{
    			setWall();
    			break;
    		}
    	}
    }
        
    public void touchEventTracker()
    {
    	mainBody.setOnTouchListener(new OnSwipeTouchListener()
    	{
           
			@Override
    		public void onSwipeRight() 
			{
				Log.d("touched", "right");
					imageSlidingLeft();
    		}             
			
			@Override
			public void onSwipeLeft() {
				imageSlidingRight();
				Log.d("touched","Left");
			}

			// Vertical swipes, taps and long presses are accepted but do nothing.
			@Override
			public void onSwipeBottom() {
			
			}

			@Override
			@SuppressLint("NewApi")
			public void onSwipeTop()
			{
			}

			public void onTap() {
				
			}
			    public void onPressLong() {
			    }


    	});
    }
    

}
