/*
 * Keeps the text id in a field and the TextView once created, so setText works both before
 * onCreate and while the dialog is shown.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;

/** A spinner with a line of text, kept up while work runs. */
public final class LoadingDialog extends Dialog {
	private int textId;
	private TextView textView;

	public LoadingDialog(Activity activity) {
		super(activity, R.style.dialog_theme);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
		textView = (TextView) findViewById(R.id.tv_loading);
		// 0 means setText was never called, which leaves the layout's own text.
		if (textId != 0) {
			textView.setText(textId);
		}
	}

	/** May be called before the dialog is first shown. */
	public void setText(int textId) {
		this.textId = textId;
		// Null until onCreate, which then applies the stored id.
		if (textView != null) {
			textView.setText(textId);
		}
	}
}
