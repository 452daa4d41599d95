/*
 * Converts dp to pixels by the screen density, rounding; at density 1.5, 10 dp gives 15 pixels.
 */
package taurus.utils;

import android.content.Context;

public final class DisplayUtils {

	/** Pixels for dp density-independent pixels on this screen. */
	public static int getDP(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
