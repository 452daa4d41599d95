/*
 * Stores the title and message resource ids and reads them only in onCreate. setTitle and
 * setContent must therefore be called before the dialog is first shown; later calls do not change
 * the text on screen.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

/** A title, a message and an OK button that reports onOkDone. */
public final class CallbackDialog extends Dialog {
	private final DialogCallback callback;
	private int titleId;
	private int contentId;

	public interface DialogCallback {
		void onOkDone();
	}

	public CallbackDialog(Activity activity, DialogCallback callback, boolean cancelable) {
		super(activity, R.style.dialog_theme);
		this.callback = callback;
		setCancelable(cancelable);
	}

	/**
	 * Keeps the id for the layout's own title view rather than setting the window title.
	 */
	@Override
	public void setTitle(int titleId) {
		this.titleId = titleId;
	}

	public void setContent(int contentId) {
		this.contentId = contentId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_callback);
		BrightnessUtil.screenBrightness(this);
		((TextView) findViewById(R.id.tv_title)).setText(titleId);
		((TextView) findViewById(R.id.tv_message)).setText(contentId);
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onOkDone();
				// The callback runs first, then the dialog closes; a back press or outside tap on
				// a cancelable dialog closes it without calling onOkDone.
				dismiss();
			}
		});
	}
}
