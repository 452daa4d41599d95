/*
 * Fixed external-storage folder paths, computed at class load and ending in a slash, plus a shared
 * mutable flag.
 */
package at.software.stickers;

import android.os.Environment;

public final class StoragePaths {
	/** Picture dir. */
	public static final String wallpaperDir = Environment
			.getExternalStorageDirectory().toString() + "/Pictures/Wallpaper HD/";

	public static final String tempDir = Environment
			.getExternalStorageDirectory().toString() + "/Android/temp/";

	public static boolean enabled = true;
}
