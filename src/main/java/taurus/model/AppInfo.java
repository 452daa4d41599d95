/*
 * Describes one app-center app and remembers whether its package is installed on this device. The
 * flag is looked up in the constructor and again by checkInstall, which AppCenter calls every time
 * it builds the menu list. The second lookup matters because a serialized entry can outlive an
 * install or removal.
 */
package taurus.model;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.Serializable;

/** An app of the app center, with whether it is installed here. */
public final class AppInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String icon;
	private final String packageName;
	private final String name;
	private final String versionCode;
	private final String versionName;
	private final String desc;
	/**
	 * Not final, because checkInstall rewrites it.
	 */
	private boolean install;

	/**
	 * enable is accepted but not stored.
	 */
	public AppInfo(Context context, String icon, String packageName, String name, boolean enable,
			String versionCode, String versionName, String desc) {
		this.icon = icon;
		this.packageName = packageName;
		this.name = name;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.desc = desc;
		checkInstall(context);
	}

	/**
	 * Asks the package manager for the package with no extra flags. NameNotFoundException means
	 * not installed; any other exception reaches the caller.
	 */
	public static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Looks again whether the app is installed, since a cached entry may be out of date. */
	void checkInstall(Context context) {
		install = isInstalled(context, packageName);
	}

	public String getIcon() {
		return icon;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getName() {
		return name;
	}

	public boolean isInstall() {
		return install;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDesc() {
		return desc;
	}
}
