// Stand-in for the MobileCore ad service (com.ironsource.mobilcore), which these machines lack.
// It shows no ads: no ad is ever ready, so the ready listeners are kept and never called.
package com.ironsource.mobilcore;

import android.app.Activity;

/** The ad service's entry point: start-up, ready listeners and the two ad units the app shows. */
public final class MobileCore {

	/** How much the service logs. */
	public enum LOG_TYPE {
		PRODUCTION
	}

	/** The ad units: all of them at start-up, the offer wall when it is ready. */
	public enum AD_UNITS {
		ALL_UNITS,
		OFFERWALL
	}

	private static OnReadyListener stickeezReadyListener;
	private static OnReadyListener offerwallReadyListener;

	private MobileCore() {
	}

	/** Starts the service for the given units. There is no ad server here, so nothing loads. */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
	}

	/** Kept for when a stickee is ready; none ever is. */
	public static void setStickeezReadyListener(OnReadyListener listener) {
		stickeezReadyListener = listener;
	}

	/** Kept for when the offer wall is ready; it never is. */
	public static void setOfferwallReadyListener(OnReadyListener listener) {
		offerwallReadyListener = listener;
	}

	/** No stickee is ever ready, so nothing is shown. */
	public static void showStickee(Activity activity) {
	}

	/** No offer wall is ever ready, so nothing is shown and the callback is never answered. */
	public static void showOfferWall(Activity activity, CallbackResponse callback) {
	}
}
