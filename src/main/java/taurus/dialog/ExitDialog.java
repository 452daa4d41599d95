/*
 * Two buttons come from the dialog_exit layout: one dismisses the dialog and finishes the stored
 * activity, the other only dismisses it.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

/** Asks whether to leave; yes closes the activity it was opened from. */
public final class ExitDialog extends Dialog {
	private final Activity activity;

	public ExitDialog(Activity activity) {
		super(activity, R.style.dialog_theme);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit);
		BrightnessUtil.screenBrightness(this);
		findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog before finishing the activity it belongs to.
				dismiss();
				activity.finish();
			}
		});
		findViewById(R.id.btn_stay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
