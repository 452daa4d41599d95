/*
 * Shows a five-button rating dialog whose label names the app. Buttons 4 and 5 dismiss it, open
 * the app's detail page and store PREF_KEY_RATED as true. Buttons 1 to 3 only dismiss it, and the
 * fifth button runs an animation.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import taurus.appcenter.AppCenterManager;
import taurus.constants.AppConstants;
import taurus.preference.PreferenceStore;
import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

public final class LoveDialog extends Dialog {
	Activity activity;

	public LoveDialog(Activity activity) {
		super(activity, R.style.dialog_theme);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_love);
		BrightnessUtil.screenBrightness(this);
		Button r1Btn = (Button) findViewById(R.id.btn_rate_1);
		Button r2Btn = (Button) findViewById(R.id.btn_rate_2);
		Button r3Btn = (Button) findViewById(R.id.btn_rate_3);
		Button r4Btn = (Button) findViewById(R.id.btn_rate_4);
		Button r5Btn = (Button) findViewById(R.id.btn_rate_5);
		Animation anim = AnimationUtils.loadAnimation(activity, R.anim.rate_button_anim);
		r5Btn.startAnimation(anim);
		// Shared by buttons 1 to 3: these ratings close the dialog without opening the detail page
		// or writing any preference.
		View.OnClickListener cancelListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		
		// Shared by buttons 4 and 5; it dismisses first and then uses the activity as the context
		// for both the detail page and the preference store.
		View.OnClickListener rateListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				AppCenterManager.gotoDetailApp(activity);
				PreferenceStore preferences = new PreferenceStore(activity);
				preferences.set(AppConstants.PREF_KEY_RATED, true);
			}
		}; 
		
		r1Btn.setOnClickListener(cancelListener);
		r2Btn.setOnClickListener(cancelListener);
		r3Btn.setOnClickListener(cancelListener);
		r4Btn.setOnClickListener(rateListener);
		r5Btn.setOnClickListener(rateListener);
		TextView message = (TextView) findViewById(R.id.tv_love);
		// The label is built in code from app_name, so it always shows the app's current name
		// string.
		message.setText("Love " + activity.getString(R.string.app_name));
	}
}
