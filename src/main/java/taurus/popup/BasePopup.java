/*
 * Wraps a PopupWindow together with the window manager that subclasses use to measure the screen.
 * setContentView records the content view and applies it at once, and preShow applies it again.
 * preShow first runs the onShow hook, then makes the window transparent, sized to its content,
 * focusable and closed by outside touches.
 */
package taurus.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow holding one content view. Subclasses set the content, call preShow and then place
 * the window themselves; a touch outside dismisses it.
 */
public class BasePopup {
	protected PopupWindow window;
	protected WindowManager windowManager;
	private View rootView;

	public BasePopup(Activity activity) {
		window = new PopupWindow(activity);
		windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
	}

	/** Called by preShow, before the window is shown. */
	protected void onShow() {
	}

	/**
	 * Throws IllegalStateException if no content view was set. Because it sets width and height
	 * back to WRAP_CONTENT, a height fixed by an earlier QuickAction.show is undone on the next
	 * show.
	 */
	protected void preShow() {
		if (rootView == null) {
			throw new IllegalStateException("setContentView was not called");
		}
		onShow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setTouchable(true);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setContentView(rootView);
	}

	public void setContentView(View root) {
		rootView = root;
		// Applied to the window now, and again in preShow.
		window.setContentView(root);
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		window.setOnDismissListener(listener);
	}

	public void dismiss() {
		window.dismiss();
	}
}
