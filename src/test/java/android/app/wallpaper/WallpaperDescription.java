// Test classpath only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which
// SDK 35's android-all lacks, so WallpaperManager.getInstance() would fail with NoClassDefFoundError.
package android.app.wallpaper;

/**
 * An empty body is enough because the class only has to load.
 */
public class WallpaperDescription {
}
