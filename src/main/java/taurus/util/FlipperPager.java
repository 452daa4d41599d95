/*
 * Wraps a ViewFlipper. The constructor jumps straight to the start page with no fade, since
 * animations are only set later. Each nextView call installs fade-in and fade-out before switching
 * pages.
 */
package taurus.util;

import android.app.Activity;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

/** Pages of a ViewFlipper, shown one at a time with a fade. */
public final class FlipperPager {
	private final Activity activity;
	private final ViewFlipper flipper;

	public FlipperPager(Activity activity, ViewFlipper flipper, int start) {
		this.activity = activity;
		this.flipper = flipper;
		flipper.setDisplayedChild(start);
	}

	/**
	 * index is an absolute child position, not an offset. Both animations are loaded again on
	 * every call.
	 */
	public void nextView(int index) {
		flipper.setInAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
		flipper.setDisplayedChild(index);
	}
}
