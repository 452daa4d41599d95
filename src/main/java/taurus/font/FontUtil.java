/*
 * Loads one Typeface from assets per call and applies it by walking the view tree recursively.
 */
package taurus.font;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FontUtil {

	/** Writes every text view under the view rootId in the font at assetPath. */
	public static void setFont(Activity activity, int rootId, String assetPath) {
		apply(activity.findViewById(rootId), Typeface.createFromAsset(activity.getAssets(), assetPath));
	}

	private static void apply(View view, Typeface typeface) {
		// Checked before ViewGroup, so TextView subclasses such as Button get the font, and deeper
		// views are reached only through groups.
		if (view instanceof TextView) {
			((TextView) view).setTypeface(typeface);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				apply(group.getChildAt(i), typeface);
			}
		}
	}
}
