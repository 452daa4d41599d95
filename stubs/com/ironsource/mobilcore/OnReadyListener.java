// Stand-in for the MobileCore ad service (com.ironsource.mobilcore), which these machines lack.
package com.ironsource.mobilcore;

/** Told when an ad unit is ready to show. Every ad unit is ready at once here. */
public interface OnReadyListener {

	void onReady(MobileCore.AD_UNITS adUnit);
}
