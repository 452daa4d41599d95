// Stand-in for the MobileCore ad service (com.ironsource.mobilcore), which these machines lack.
// It shows no ads: an ad unit is ready at once, showing it shows nothing, and an offer wall is
// reported closed right away.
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

	private MobileCore() {
	}

	/** Starts the service for the given units. There is no ad server here, so nothing loads. */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
	}

	/** The stickee is ready at once. */
	public static void setStickeezReadyListener(OnReadyListener listener) {
		// The listener runs inside this setter, before it returns, whereas the SDK calls it once
		// the ad has loaded, so callers here see onReady before their next line.
		listener.onReady(AD_UNITS.ALL_UNITS);
	}

	/** The offer wall is ready at once. */
	public static void setOfferwallReadyListener(OnReadyListener listener) {
		listener.onReady(AD_UNITS.OFFERWALL);
	}

	/** Shows nothing. */
	public static void showStickee(Activity activity) {
	}

	/** Shows nothing, and tells the callback, if any, that the user closed the wall. */
	public static void showOfferWall(Activity activity, CallbackResponse callback) {
		if (callback != null) {
			callback.onConfirmation(CallbackResponse.TYPE.CLOSED);
		}
	}
}
