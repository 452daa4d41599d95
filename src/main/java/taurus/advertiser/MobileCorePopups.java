/*
 * Shows MobileCore ad units (stickee and offer wall) chosen by screen size and random draws, and
 * falls back to InterstitialAds when a MobileCore call throws NullPointerException. Each method
 * registers a ready listener and shows the unit only inside its onReady callback, so nothing
 * appears until the SDK reports that unit ready. showMCPopupStart waits 100 to 400 ms on a
 * one-shot Timer, then runs the rest through runOnUiThread. A draw from 0 to maxRandom−1 decides
 * whether the offer wall appears (maxRandom 0 means always), and the stickee follows either the
 * offer wall's confirmation or a draw that skipped it.
 */
package taurus.advertiser;

import android.app.Activity;

import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import taurus.util.DeviceUtils;

public final class MobileCorePopups {

	/**
	 * Only registers the stickeez listener; the stickee is shown from onReady whatever unit it
	 * reports, and a NullPointerException here is swallowed with no fallback.
	 */
	public static void showStickee(final Activity activity) {
		try {
			MobileCore.setStickeezReadyListener(new OnReadyListener() {
				@Override
				public void onReady(final MobileCore.AD_UNITS adUnit) {
					MobileCore.showStickee(activity);
				}
			});
		} catch (NullPointerException npe2) {
		}
	}

	/**
	 * The activity finishes only through the offer wall's confirmation callback, for any TYPE; if
	 * registration throws, an interstitial is shown instead and the activity stays open.
	 */
	public static void showMCPopupExit(final Activity activity) {
		try {
			MobileCore.setOfferwallReadyListener(new OnReadyListener() {
				@Override
				public void onReady(final MobileCore.AD_UNITS adUnit) {
					// The ready callback is filtered to the OFFERWALL unit; any other unit type is
					// ignored.
					if (adUnit
							.equals(MobileCore.AD_UNITS.OFFERWALL)) {
						MobileCore.showOfferWall(
								activity,
								new CallbackResponse() {
									@Override
									public void onConfirmation(
											final TYPE type) {
										activity.finish();
									}
								});
					}
				}
			});
		} catch (NullPointerException npe) {
			InterstitialAds.show(activity);
		}
	}

	public static void showMCPopupStart(final Activity activity, final int maxRandom, final boolean isShowStickee) {
		// Small screens never get the offer wall, only the stickee when isShowStickee is true.
		if (DeviceUtils.isSmall(activity)) {
			if (isShowStickee) {
				showStickee(activity);
			}
		} else {
			final Timer t = new Timer(false);
			TimerTask tt = new TimerTask() {
				
				@Override
				public void run() {
					// the one task has run: the timer's thread ends after it
					t.cancel();
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							try {
								if (maxRandom == 0) {
									MobileCore.setOfferwallReadyListener(new OnReadyListener() {
										@Override
										public void onReady(final MobileCore.AD_UNITS adUnit) {
											if (adUnit
													.equals(MobileCore.AD_UNITS.OFFERWALL)) {
												MobileCore.showOfferWall(
														activity,
														new CallbackResponse() {

															@Override
															public void onConfirmation(
																	TYPE type) {
																if (isShowStickee) {
																	showStickee(activity);
																}
															}
														});
											}
										}
									});
								} else {
									// nextInt needs a positive bound, so maxRandom must not be
									// negative here. Example: maxRandom 3 gives 0, 1 or 2; only 0
									// (one chance in three) shows the offer wall and leaves the
									// stickee to its confirmation.
									int index = new Random().nextInt(maxRandom);
									switch (index) {
									case 0:
										MobileCore.setOfferwallReadyListener(new OnReadyListener() {
											@Override
											public void onReady(final MobileCore.AD_UNITS adUnit) {
												if (adUnit
														.equals(MobileCore.AD_UNITS.OFFERWALL)) {
													MobileCore.showOfferWall(
															activity,
															new CallbackResponse() {

																@Override
																public void onConfirmation(
																		TYPE type) {
																	if (isShowStickee) {
																		showStickee(activity);
																	}
																}
															});
												}
											}
										});
										break;

									default:
										break;
									}
									// The stickee is shown directly only when the offer wall was
									// not drawn, so one call never shows it twice.
									if (index != 0) {
										if (isShowStickee) {
											showStickee(activity);
										}
									}
								}
							} catch (NullPointerException npe) {
								InterstitialAds.show(activity);
							}
						}
					});
					
				}
			};
			// nextInt(4)+1 is 1 to 4, so the delay is 100, 200, 300 or 400 ms; a draw of 2 gives
			// 300 ms.
			long time = (new Random().nextInt(4) + 1) * 100;
			t.schedule(tt, time);
		}
	}

	/**
	 * Small screens get nothing. With maxRandom 0 each call shows an interstitial or an offer wall
	 * with even odds; otherwise that coin flip happens only when the outer draw is 0, so maxRandom
	 * 4 gives each one a 1/8 chance and nothing 3/4 of the time.
	 */
	public static void showMCPopup(final Activity activity, final int maxRandom) {
		if (DeviceUtils.isSmall(activity)) {
		} else {
			try {
				if (maxRandom == 0) {
					switch (new Random().nextInt(2)) {
					case 0:
						InterstitialAds.show(activity);
						break;
					case 1:
						MobileCore
								.setOfferwallReadyListener(new OnReadyListener() {
									@Override
									public void onReady(final MobileCore.AD_UNITS adUnit) {
										if (adUnit
												.equals(MobileCore.AD_UNITS.OFFERWALL)) {
											// A null callback means no action follows the offer
											// wall's confirmation.
											MobileCore
													.showOfferWall(activity, null);
										}
									}
								});
						break;

					default:
						break;
					}
				} else {
					switch (new Random().nextInt(maxRandom)) {
					case 0:
						switch (new Random().nextInt(2)) {
						case 0:
							InterstitialAds.show(activity);
							break;
						case 1:
							MobileCore
									.setOfferwallReadyListener(new OnReadyListener() {
										@Override
										public void onReady(final MobileCore.AD_UNITS adUnit) {
											if (adUnit
													.equals(MobileCore.AD_UNITS.OFFERWALL)) {
												MobileCore
														.showOfferWall(activity,
																null);
											}
										}
									});
							break;

						default:
							break;
						}

						break;

					default:
						break;
					}
				}
			} catch (NullPointerException npe) {
				InterstitialAds.show(activity);
			}
		}
	}

}
