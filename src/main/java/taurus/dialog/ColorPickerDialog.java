/*
 * At create time, builds one square view per entry of COLORS, sized by
 * DisplayUtils.getDP(activity, 40). Each square's click reports its own colour and then closes the
 * dialog. Nothing is built until the dialog is shown.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;
import taurus.utils.DisplayUtils;

/** A row of colour swatches; a tap hands that colour to OkListener and closes. */
public final class ColorPickerDialog extends Dialog {
	/**
	 * Swatches appear in this array's order; it is package-private so other classes in the package
	 * can read the same palette.
	 */
	static final int[] COLORS = { Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800,
			Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA, 0xFF795548 };
	private final Activity activity;
	private final OkListener listener;

	public interface OkListener {
		void onOk(int color);
	}

	public ColorPickerDialog(Activity activity, OkListener listener) {
		super(activity, R.style.dialog_theme);
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_color_picker);
		BrightnessUtil.screenBrightness(this);
		LinearLayout colorList = (LinearLayout) findViewById(R.id.color_list);
		int size = DisplayUtils.getDP(activity, 40);
		// final lets each click listener capture its own colour.
		for (final int color : COLORS) {
			View swatch = new View(activity);
			swatch.setBackgroundColor(color);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			// These margins are raw pixels, not converted like the swatch size.
			params.setMargins(2, 2, 2, 2);
			colorList.addView(swatch, params);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onOk(color);
					dismiss();
				}
			});
		}
	}
}
