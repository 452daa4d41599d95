/*
 * Two fixed picture folder paths under external storage, computed once at class load; each ends
 * with a slash, ready for appending file names.
 */
package at.software.stickers;

import android.os.Environment;

public final class FunnyPhotoPaths {
	/** Picture dir. */
	public static final String	funnyPhotoDir	= Environment
													.getExternalStorageDirectory()
													.toString()
													+ "/ExampleStudio/Funny Photo HD/";

	public static final String	picturesDir	= Environment
													.getExternalStorageDirectory()
													.toString()
													+ "/Pictures/Funny Photo HD/";
}
