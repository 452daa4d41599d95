/*
 * Holds the part of an app-center ad entry that readers use: its identity, whether it is enabled,
 * its shortcut and in-app icon flags, icon, package, display name, the dontShowIn and onlyShowIn
 * filters and the big banner. AppCenter keeps a list of these and filters it first by isEnable and
 * then by isBannerBig. Every field is final, so an entry never changes after it is built. It is
 * Serializable because a serialized AppCenter carries its list of entries.
 */
package taurus.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An app the app center advertises. The document gives 22 values; the ones kept are those the
 * menu, the banners, the icon ads and the shortcuts read.
 */
public final class AdApp implements Serializable {
	/**
	 * Held fixed so a stored copy still deserializes after compatible changes to the class;
	 * changing the value makes stored copies unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private final int id;
	private final boolean isShortcut;
	private final boolean enable;
	private final boolean isIconInApp;
	private final String icon;
	private final String packageName;
	private final String packageId;
	private final String name1;
	private final String dontShowIn;
	private final String onlyShowIn;
	private final boolean isBannerBig;
	private final String bannerUrlBig;

	/**
	 * Takes all 22 values in document order but keeps twelve. maxRandom, isPopup, iconShortcut,
	 * name2, mes1, mes2, listImageURL, priority, isBanner and bannerURL are dropped, so what is
	 * passed for them has no effect.
	 */
	public AdApp(int id, int maxRandom, boolean isPopup, boolean isShortcut, boolean enable,
			boolean isIconInApp, String icon, String iconShortcut, String packageName,
			String packageId, String name1, String name2, String mes1, String mes2,
			ArrayList<String> listImageURL, int priority, String dontShowIn, String onlyShowIn,
			boolean isBanner, String bannerURL, boolean isBannerBig, String bannerURLBig) {
		this.id = id;
		this.isShortcut = isShortcut;
		this.enable = enable;
		this.isIconInApp = isIconInApp;
		this.icon = icon;
		this.packageName = packageName;
		this.packageId = packageId;
		this.name1 = name1;
		this.dontShowIn = dontShowIn;
		this.onlyShowIn = onlyShowIn;
		this.isBannerBig = isBannerBig;
		this.bannerUrlBig = bannerURLBig;
	}

	public int getId() {
		return id;
	}

	public boolean isShortcut() {
		return isShortcut;
	}

	/**
	 * False keeps the entry out of AppCenter.getListAdApp, and so out of the big-banner list too.
	 */
	public boolean isEnable() {
		return enable;
	}

	public boolean isIconInApp() {
		return isIconInApp;
	}

	public String getIcon() {
		return icon;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getName1() {
		return name1;
	}

	public String getDontShowIn() {
		return dontShowIn;
	}

	public String getOnlyShowIn() {
		return onlyShowIn;
	}

	public boolean isBannerBig() {
		return isBannerBig;
	}

	public String getBannerUrlBig() {
		return bannerUrlBig;
	}
}
