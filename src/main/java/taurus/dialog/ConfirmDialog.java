/*
 * Shows a two-button dialog in one of two modes, fixed by which constructor is used: the
 * three-argument one builds a rating prompt and the two-argument one a yes/no question. Callers
 * set texts through the setters and then show it. onCreate reads those fields once to fill the
 * layout and wire both buttons, so setter calls after the first show change nothing on screen.
 * Each button calls one listener method and then dismisses the dialog.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import taurus.appcenter.AppCenterManager;
import taurus.constants.AppConstants;
import taurus.preference.PreferenceStore;
import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

/**
 * Asks the user to rate the app. The rate button opens the app's detail page and records
 * PREF_KEY_RATED, while cancel only reports onClose. Built without a message, it asks a question
 * instead: a title, setContentSTR's message, OK reporting onOkDone and No reporting onNo.
 */
public final class ConfirmDialog extends Dialog {

	Activity activity;
	ConfirmListener listener;
	private String message;
	/**
	 * Set only by the two-argument constructor, after the delegated constructor has stored a null
	 * message; it selects the question branch in onCreate.
	 */
	private boolean question;
	/**
	 * These three resource ids are read only in question mode; rating mode keeps the layout's own
	 * title and button labels.
	 */
	private int titleId = R.string.confirm_title;
	private int okNameId = R.string.ok;
	private int noNameId = R.string.no;

	/**
	 * Only onClose must be implemented and the rest default to doing nothing; this class calls
	 * just onOk, onClose, onOkDone and onNo. The listener must be non-null, since every click
	 * handler calls it without a check.
	 */
	public static interface ConfirmListener {
		public void onClose();
		public default void onOk() {}
		public default void onOkDone() {}
		public default void onNo() {}
		public default void onRating() {}
		public default void onOkProgress() {}
		public default void onCancel() {}
		public default void onRememberChecked(boolean isChecked) {}
	}

	public ConfirmDialog(Activity activity, String text, ConfirmListener listener) {
		super(activity, R.style.dialog_theme);
		this.activity = activity;
		this.listener = listener;
		message = text;
	}

	public ConfirmDialog(Activity activity, ConfirmListener listener) {
		this(activity, null, listener);
		question = true;
	}

	public void setContentSTR(String message) {
		this.message = message;
	}

	/**
	 * Does not call Dialog.setTitle: it only stores the id that question mode writes into
	 * tv_title.
	 */
	@Override
	public void setTitle(int titleId) {
		this.titleId = titleId;
	}

	public void setNameBtnOk(int nameId) {
		okNameId = nameId;
	}

	public void setNameBtnNo(int nameId) {
		noNameId = nameId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);
		BrightnessUtil.screenBrightness(this);
		ImageView icTarget = (ImageView) findViewById(R.id.ic_target);
		TextView tvMsg = (TextView) findViewById(R.id.tv_message);
		Button rateBtn = (Button) findViewById(R.id.btn_rate);
		Button cancelBtn = (Button) findViewById(R.id.btn_cancel);
		
		
		Animation anim = AnimationUtils.loadAnimation(activity, R.anim.icon_anim);
		icTarget.startAnimation(anim);
		
		// A null or empty message leaves tv_message with whatever text the layout gives it, in
		// both modes.
		if (message != null && !message.equals("")) {
			tvMsg.setText(message);
		}

		// Question mode stops the icon animation started above, hides the icon, relabels the
		// buttons and returns early, so the rating handlers below are never attached.
		if (question) {
			icTarget.clearAnimation();
			icTarget.setVisibility(View.GONE);
			((TextView) findViewById(R.id.tv_title)).setText(titleId);
			rateBtn.setText(okNameId);
			cancelBtn.setText(noNameId);
			rateBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onOkDone();
					dismiss();
				}
			});
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onNo();
					dismiss();
				}
			});
			return;
		}
		
		rateBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The rated flag is stored before the listener runs, so it is saved whatever onOk
				// does.
				AppCenterManager.gotoDetailApp(activity);
				PreferenceStore preferences = new PreferenceStore(activity);
				preferences.set(AppConstants.PREF_KEY_RATED, true);
				listener.onOk();
				dismiss();
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClose();
				dismiss();
			}
		});
	}
}
