/*
 * Holds a side-menu row set either by resource ids or by a name string and icon URL. The
 * constructor that ran decides which pair is set, and the other pair stays at 0 or null.
 */
package taurus.model;

/** A row of the side menu: a name and an icon, from resources or from the app center. */
public final class MenuItem {
	private final int id;
	private int nameRes;
	private String nameString;
	private int iconRes;
	private String iconUrl;

	public MenuItem(int id, int nameRes, int iconRes) {
		this.id = id;
		this.nameRes = nameRes;
		this.iconRes = iconRes;
	}

	/**
	 * nameRes and iconRes stay 0 on this path.
	 */
	public MenuItem(int id, String nameString, String iconUrl) {
		this.id = id;
		this.nameString = nameString;
		this.iconUrl = iconUrl;
	}

	public int getId() {
		return id;
	}

	public int getNameRes() {
		return nameRes;
	}

	public String getNameString() {
		return nameString;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getIconUrl() {
		return iconUrl;
	}
}
