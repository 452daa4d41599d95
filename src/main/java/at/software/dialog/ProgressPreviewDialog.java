/*
 * Shows a category's preview image and numbered title on the first page of a ViewFlipper. Preview
 * flips to a progress page and runs a ProgressTask, which counts from 1 to 100 in 30 ms steps,
 * about 3 seconds, and shows a popup at 30%. When the count ends it calls OkCallback.onOk and
 * closes the dialog. Download opens the app detail page and records in PreferenceStore that it was
 * opened. progressBar and percentText are only looked up in the Preview handler, so the task must
 * be started after that lookup, as it is there.
 */
package at.software.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import at.software.vn.funnyphoto.R;
import at.software.model.CategoryInfo;
import taurus.advertiser.MobileCorePopups;
import taurus.appcenter.AppCenterManager;
import taurus.customview.ScaleImageView;
import taurus.constants.AppConstants;
import taurus.util.BrightnessUtil;
import taurus.util.FlipperPager;
import taurus.preference.PreferenceStore;

public final class ProgressPreviewDialog extends Dialog {

	FlipperPager pager;
	ProgressBar progressBar;
	TextView percentText;
	private OkCallback callback;
	private CategoryInfo item;
	Activity activity;

	public ProgressPreviewDialog(final Activity context, CategoryInfo item, OkCallback callback) {
		super(context, R.style.dialog_theme);

		this.activity = context;
		this.callback = callback;
		this.item = item;

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.progressPreviewDialog);
		BrightnessUtil.screenBrightness(this);

		ViewFlipper flipperPopup = (ViewFlipper) findViewById(R.id.flipperPopup);
		pager = new FlipperPager(activity, flipperPopup, 0);

		Button previewButton = (Button) findViewById(R.id.btnPreview);
		Button downloadButton = (Button) findViewById(R.id.btnDownload);

		ScaleImageView preview = ((ScaleImageView) findViewById(R.id.previewImage));

		preview.setImageResource(item.getPreview());

		TextView title = ((TextView) findViewById(R.id.titleText));
		// The number is turned into a String and inserted into the previewTitle format.
		title.setText(String.format(activity.getString(R.string.previewTitle), "" + item.getNumber()));

		previewButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {

				// Stops outside touches from closing the dialog while the count runs.
				ProgressPreviewDialog.this.setCanceledOnTouchOutside(false);
				pager.nextView(1);
				// Looked up after the flip, and before execute, because onProgressUpdate and
				// onPostExecute write to these views.
				progressBar = (ProgressBar) findViewById(R.id.progressBar);
				percentText = (TextView) findViewById(R.id.percentText);

				// A maximum of 100 lets each published percent be passed straight to setProgress.
				progressBar.setMax(100);
				new ProgressTask().execute(0);

			}
		});

		downloadButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {

				AppCenterManager.gotoDetailApp(activity);
				// The flag is stored after the detail page is launched.
				new PreferenceStore(activity).set(AppConstants.KEY_OPENED_DETAIL_APP, true);
			}
		});
		}

	public interface OkCallback {

		public void onOk();
	}

	final class ProgressTask extends AsyncTask<Integer, Integer, Integer> {

		@Override
		protected final void onPreExecute() {

		}

		@Override
		protected final Integer doInBackground(Integer... values) {

			int maxPercent = 100;

			// Publishes 1, 2, …, 100, one value per 30 ms. An interrupt ends the loop early, and
			// the method returns null just as a full run does.
			for (int i = 1; i <= maxPercent; i++) {
				try {
					Thread.sleep(30);
					publishProgress(i);
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
			return null;
		}

		@Override
		protected final void onProgressUpdate(Integer... values) {

			// Runs on the UI thread for each published value. For example, value 45 sets the bar
			// to 45 and the label to the loading text followed by "45%".
			progressBar.setProgress(values[0]);
			percentText.setText(activity.getString(R.string.loading) + " " + values[0] + "%");
			// show the ad popup once the bar reaches 30%
			if (values[0] == 30) {
				// Each value is published once, so the popup opens at most once per run.
				MobileCorePopups.showMCPopup(activity, 0);
			}
		}

		@Override
		protected final void onPostExecute(Integer result) {

			// Set to 100 here whatever value was last published, so an early stop still looks
			// complete.
			progressBar.setProgress(100);
			percentText.setText("100%");

			// The callback runs before the dialog closes.
			callback.onOk();
			ProgressPreviewDialog.this.dismiss();
		}

	}

}
