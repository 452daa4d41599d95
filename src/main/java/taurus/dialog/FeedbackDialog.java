/*
 * The dialog path and the static path share send(). send() builds a mailto SENDTO intent from
 * string resources and opens it through a chooser titled by menu_feedback. The dialog passes what
 * the user typed; feedback() passes an empty body.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

/** Lets the user write feedback, then hands it to an e-mail app addressed to the maker. */
public final class FeedbackDialog extends Dialog {
	private final Activity activity;

	public FeedbackDialog(Activity activity) {
		super(activity, R.style.dialog_theme);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_feedback);
		BrightnessUtil.screenBrightness(this);
		final EditText text = (EditText) findViewById(R.id.edt_feedback);
		findViewById(R.id.btn_send_feedback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is read at click time, so whatever is in the field, even nothing,
				// becomes the mail body.
				send(activity, text.getText().toString());
				dismiss();
			}
		});
	}

	/** Opens an e-mail to the maker with no text yet. */
	public static void feedback(Activity activity) {
		send(activity, "");
	}

	/**
	 * Package-private helper; the body may be empty, as when feedback() calls it.
	 */
	static void send(Activity activity, String text) {
		// SENDTO with a mailto URI limits the chooser to apps that handle e-mail.
		Intent intent = new Intent(Intent.ACTION_SENDTO,
				Uri.parse("mailto:" + activity.getString(R.string.feedback_mail)));
		intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.menu_feedback)));
	}
}
