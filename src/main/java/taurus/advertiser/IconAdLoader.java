/*
 * Fills a container with ImageViews built in code, one for each matching ad app in
 * AppCenterManager.cachedAppCenter. show changes views, so it must run on the UI thread. Each call
 * first empties the container, so a repeated call replaces the icons rather than adding to them.
 */
package taurus.advertiser;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import at.software.vn.funnyphoto.R;
import taurus.appcenter.AppCenterManager;
import taurus.appcenter.AppLauncher;
import taurus.model.AdApp;
import taurus.utils.DisplayUtils;

/**
 * Shows the icons of the app-center apps meant for in-app icons in a screen's container; a tap opens
 * the app or its store page. Only the app center already read is used, so nothing is fetched here.
 */
public final class IconAdLoader {
	/**
	 * Passed as mode to show for at most two icons.
	 */
	public static final int MODE_TWO = 2;

	/**
	 * Up to mode icons, of apps whose onlyshowin is empty or names screen and whose dontshowin does
	 * not; animate makes the icons pulse.
	 */
	public static void show(final Activity activity, int containerId, int mode, boolean animate, String screen) {
		ViewGroup container = (ViewGroup) activity.findViewById(containerId);
		// Cleared first, so the container is left empty rather than stale when no app center is
		// cached.
		container.removeAllViews();
		if (AppCenterManager.cachedAppCenter == null) {
			return;
		}
		int size = DisplayUtils.getDP(activity, 48);
		for (final AdApp app : AppCenterManager.cachedAppCenter.getListAdApp()) {
			// The number of views already added is the limit. Mode 2 stops after the second match.
			// Mode 0 stops before the first, and a negative mode never equals the count, so every
			// match is shown.
			if (container.getChildCount() == mode) {
				break;
			}
			// contains is a substring test, so a screen named main also matches an onlyshowin of
			// mainmenu. An empty onlyshowin allows every screen, and an empty dontshowin blocks
			// none.
			if (app.isIconInApp() && (app.getOnlyShowIn().equals("") || app.getOnlyShowIn().contains(screen))
					&& (app.getDontShowIn().equals("") || !app.getDontShowIn().contains(screen))) {
				ImageView icon = new ImageView(activity);
				// The view is added before its image loads, so the slot counts toward mode even if
				// loading fails.
				container.addView(icon, new ViewGroup.LayoutParams(size, size));
				ImageLoader.getInstance().displayImage(app.getIcon(), icon);
				if (animate) {
					icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.icon_anim));
				}
				icon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// app is a final loop variable, so each listener opens the app it was made
						// for, not the last one in the loop.
						new AppLauncher(activity).goTOApp(app.getPackageName(), app.getPackageId());
					}
				});
			}
		}
	}
}
