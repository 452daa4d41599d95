/*
 * Plain holder for one QuickAction row. QuickAction reads the ids when it builds the row, and
 * reads the sticky flag again on every click.
 */
package taurus.quickaction;

/**
 * One row of a QuickAction: an action id handed back on click, a title and an icon. A sticky item
 * leaves the popup showing after its click.
 */
public class ActionItem {
	private int actionId;
	private int titleRes;
	private int iconRes;
	/**
	 * False by default, so a click dismisses the popup.
	 */
	private boolean sticky;

	public ActionItem(int actionId, int titleRes, int iconRes) {
		this.actionId = actionId;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
	}

	public int getActionId() {
		return actionId;
	}

	/** String resource of the title. */
	public int getTitleRes() {
		return titleRes;
	}

	/** Drawable resource of the icon. */
	public int getIconRes() {
		return iconRes;
	}

	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}

	public boolean isSticky() {
		return sticky;
	}
}
