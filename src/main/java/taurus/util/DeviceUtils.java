/*
 * Reports whether the configuration's screen-size bucket is the small one. Masking screenLayout
 * keeps only the size bits and drops the other layout flags packed into the same int.
 */
package taurus.util;

import android.app.Activity;
import android.content.res.Configuration;

public final class DeviceUtils {

	/** True on a small screen, as the system sizes screens. */
	public static boolean isSmall(Activity activity) {
		int size = activity.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size == Configuration.SCREENLAYOUT_SIZE_SMALL;
	}
}
