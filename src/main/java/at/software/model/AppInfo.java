/*
 * Wraps one recommended app around the Activity it was made in. The name is a string resource
 * looked up on each getName call. isInstalled passes the package name to taurus.model.AppInfo.
 */
package at.software.model;

import android.app.Activity;

/** A recommended app: its name, package and icon (its banner is not shown). */
public final class AppInfo {
	/**
	 * Held for resource lookups and the install check, so each AppInfo keeps this Activity
	 * reachable for as long as it lives.
	 */
	private final Activity activity;
	/**
	 * A string resource id, not text.
	 */
	private final int name;
	private final String packageName;
	private final int icon;

	public AppInfo(Activity activity, int banner, int name, String packageName, int icon) {
		this.activity = activity;
		this.name = name;
		this.packageName = packageName;
		this.icon = icon;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getIconRes() {
		return icon;
	}

	public String getName() {
		return activity.getString(name);
	}

	public boolean isInstalled() {
		return taurus.model.AppInfo.isInstalled(activity, packageName);
	}
}
