/*
 * Has the system dim whatever lies behind a dialog's window. The dim amount of 0.6, on the 0 to 1
 * scale, takes effect through the FLAG_DIM_BEHIND flag added after it.
 */
package taurus.util;

import android.app.Dialog;
import android.view.WindowManager;

public final class BrightnessUtil {

	/** Dims the screen behind the dialog, so the dialog stands out. */
	public static void screenBrightness(Dialog dialog) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.dimAmount = 0.6f;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
}
