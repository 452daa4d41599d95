/*
 * Snapshots a read app-center document: a list of apps, a list of ad apps and a flag that hides
 * banners, stamped with the time the object was built. Callers split the apps into this app's own
 * entry and the rest, and the rest have their installed state refreshed on the way. The ad apps
 * are filtered to the enabled ones and then to those with big banners.
 */
package taurus.model;

import android.app.Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** What the app-center document said on the day it was read. */
public final class AppCenter implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Set when this object is built, not when the document was fetched; a deserialized copy keeps
	 * that earlier time.
	 */
	private final Calendar dateTime = Calendar.getInstance();
	private final List<AppInfo> apps;
	private final List<AdApp> adApps;
	private final boolean hideBanner;

	/**
	 * activity is not used. The lists are kept by reference, so later changes to them show here.
	 */
	public AppCenter(Activity activity, List<AppInfo> apps, List<AdApp> adApps, boolean hideBanner) {
		this.apps = apps;
		this.adApps = adApps;
		this.hideBanner = hideBanner;
	}

	public Calendar getDateTime() {
		return dateTime;
	}

	/** This app's own entry, or null when the document lists none. */
	public AppInfo getThisApp(Activity activity) {
		// Matches the exact package name; if the document lists the package twice, the first entry
		// wins.
		for (AppInfo app : apps) {
			if (app.getPackageName().equals(activity.getPackageName())) {
				return app;
			}
		}
		return null;
	}

	/** The other apps, each marked installed or not as of now. */
	public List<AppInfo> getListMenuApp(Activity activity) {
		List<AppInfo> list = new ArrayList<AppInfo>();
		for (AppInfo app : apps) {
			if (!app.getPackageName().equals(activity.getPackageName())) {
				// Updates the shared AppInfo in place, so the cached entry keeps the fresh install
				// flag after this list is dropped.
				app.checkInstall(activity);
				list.add(app);
			}
		}
		return list;
	}

	/** The enabled ad apps. */
	public List<AdApp> getListAdApp() {
		List<AdApp> list = new ArrayList<AdApp>();
		for (AdApp app : adApps) {
			if (app.isEnable()) {
				list.add(app);
			}
		}
		return list;
	}

	/** The enabled ad apps with a big banner; none when the document hides banners. */
	public List<AdApp> getListBigBanner(Activity activity) {
		List<AdApp> list = new ArrayList<AdApp>();
		for (AdApp app : getListAdApp()) {
			// hideBanner is tested for each item, so when it is set the loop still runs but adds
			// nothing.
			if (!hideBanner && app.isBannerBig()) {
				list.add(app);
			}
		}
		return list;
	}
}
