/*
 * Changes only how QuickAction rows look and how clicks are typed. bindTitle, which runs inside
 * addActionItem, loads each row's typeface from its FontItem's asset path. The click listener is
 * wrapped so it hands back this FontMenu. Every item must be a FontItem: a plain ActionItem added
 * through the inherited addActionItem fails the cast in bindTitle.
 */
package taurus.popup;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import taurus.quickaction.ActionItem;
import taurus.quickaction.QuickAction;

/**
 * The font picker: a QuickAction whose rows show their title written in their own font. A click
 * reports the row's position and id and dismisses the menu.
 */
public class FontMenu extends QuickAction {

	/** style is the QuickAction orientation; the caller passes 1, a vertical list. */
	public FontMenu(Activity activity, int style) {
		super(activity, style);
	}

	public void addActionItemFont(FontItem item) {
		addActionItem(item);
	}

	/** The font item added at position pos. */
	public FontItem getActionItemFont(int pos) {
		// The cast holds only if every item was added as a FontItem.
		return (FontItem) getActionItem(pos);
	}

	public void setOnActionItemFontClickListener(final OnFontClickListener listener) {
		setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				listener.onItemClick(FontMenu.this, pos, actionId);
			}
		});
	}

	@Override
	protected void bindTitle(ActionItem item, TextView title) {
		super.bindTitle(item, title);
		// Runs while the item is added, so each typeface is loaded from assets then, once per row,
		// not when the menu is shown.
		title.setTypeface(Typeface.createFromAsset(activity.getAssets(), ((FontItem) item).getFont()));
	}

	public interface OnFontClickListener {
		void onItemClick(FontMenu source, int pos, int actionId);
	}
}
