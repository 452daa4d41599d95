/*
 * Adds nothing to Button but its own type; both constructors pass straight through, and the second
 * is the one layout inflation uses.
 */
package taurus.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A clickable button drawn by its background image. */
public class ButtonImage extends Button {

	public ButtonImage(Context context) {
		super(context);
	}

	public ButtonImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
