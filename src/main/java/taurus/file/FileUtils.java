/*
 * Thin static wrappers over java.io.File and the media scanner, taking paths as strings.
 */
package taurus.file;

import android.app.Activity;
import android.media.MediaScannerConnection;

import java.io.File;

public final class FileUtils {

	public static boolean deleteFile(String path) {
		// False when the file is missing or could not be removed.
		return new File(path).delete();
	}

	public static boolean isExistingFile(String path) {
		return new File(path).exists();
	}

	/** Tells the media index that the file was added, changed or removed. */
	public static void scanFile(Activity activity, String path) {
		MediaScannerConnection.scanFile(activity, new String[] { path }, null, null);
	}
}
