/*
 * Stand-in for android.app.wallpaper.WallpaperDescription, a class of Android 16 that the host's
 * android-all 15 lacks. Robolectric 4.18.1's WallpaperManager shadow names it in its fields and
 * methods, so without it WallpaperManager cannot load on the host and no wallpaper can be set.
 * Nothing in the app uses it; only the name has to resolve.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
