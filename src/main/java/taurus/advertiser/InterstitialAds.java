/*
 * Gives callers one static call for showing a full-screen ad, and keeps no state between calls.
 */
package taurus.advertiser;

import android.app.Activity;

/**
 * The full-screen ad of an ad network. No ad network is reachable here, so no ad is ever loaded
 * and show() shows nothing.
 */
public final class InterstitialAds {

	public static void show(Activity activity) {
	}
}
