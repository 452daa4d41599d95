/*
 * Lazily creates one SlidingMenu and installs it as the real window content through the
 * superclass. It then redirects every setContentView overload into the menu's front layer, and
 * setBehindContentView into its back layer.
 */
package taurus.menuapp;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import taurus.menufuntion.SlidingMenu;

/**
 * A FragmentActivity whose window content is a SlidingMenu: setContentView puts the activity's
 * views in front, setBehindContentView puts the menu behind them. Either may be called first.
 */
public class SlidingFragmentActivity extends FragmentActivity {
	/**
	 * Null until getSlidingMenu first runs, then set once for the activity's life.
	 */
	private SlidingMenu slidingMenu;

	/** The sliding menu, made the window's content on the first call. */
	public SlidingMenu getSlidingMenu() {
		if (slidingMenu == null) {
			slidingMenu = new SlidingMenu(this);
			// Calls super because this class's own setContentView overloads route into the menu
			// and would recurse.
			super.setContentView(slidingMenu, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return slidingMenu;
	}

	/** Inflates the layout as the menu behind the content. */
	public void setBehindContentView(int layoutResId) {
		SlidingMenu menu = getSlidingMenu();
		// Inflated with the menu as parent for layout params but not attached; setMenu adds it.
		menu.setMenu(getLayoutInflater().inflate(layoutResId, menu, false));
	}

	@Override
	public void setContentView(int layoutResID) {
		SlidingMenu menu = getSlidingMenu();
		menu.setContent(getLayoutInflater().inflate(layoutResID, menu, false));
	}

	@Override
	public void setContentView(View view) {
		getSlidingMenu().setContent(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		// The params go on the view itself, because setContent adds the view with whatever params
		// it carries.
		view.setLayoutParams(params);
		getSlidingMenu().setContent(view);
	}
}
