/*
 * Adds a font asset path to an ActionItem, so FontMenu can draw each row's title in that font.
 */
package taurus.popup;

import taurus.quickaction.ActionItem;

/**
 * A FontMenu row: an action item with the asset path of its font, such as "fonts/times.ttf".
 */
public class FontItem extends ActionItem {
	private String font;

	public FontItem(int id, int titleRes, int iconRes, String font) {
		super(id, titleRes, iconRes);
		this.font = font;
	}

	/** Asset path of the font file. */
	public String getFont() {
		return font;
	}
}
