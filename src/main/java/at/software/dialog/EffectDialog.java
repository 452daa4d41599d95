/*
 * Shows the original bitmap in a zoomable view above a row of effect thumbnails built from
 * AppCatalog.listEffect(). Tapping a thumbnail runs an EffectTask, which filters the bitmap off
 * the UI thread while a loading dialog that cannot be cancelled is on screen. The task then shows
 * the output and stores it in result. Every effect is applied to original, not to the previous
 * output, so choosing a second effect replaces the first instead of stacking on it. Reset goes
 * back to original, and OK passes whatever result holds at that moment.
 */
package at.software.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import at.software.effect.EffectProcessor;
import at.software.stickers.AppCatalog;
import at.software.vn.funnyphoto.R;
import at.software.model.NamedResource;
import taurus.customview.imagezoom.ImageZoom;
import taurus.dialog.LoadingDialog;
import taurus.util.BrightnessUtil;

/**
 * Lets the user try effects on a bitmap. OK hands the last result to EffectListener.onOk, and
 * cancel calls onCancel.
 */
public final class EffectDialog extends Dialog {
	EffectListener listener;
	ImageZoom imageView;
	Bitmap original;

	private LinearLayout effectList;
	/**
	 * Last output of an EffectTask. It is null before any effect runs, after reset, and after a
	 * failed or unknown effect. OK passes it to onOk exactly as it is.
	 */
	Bitmap result;

	/**
	 * Created by the first EffectTask and reused by later ones, so repeated taps share one loading
	 * dialog.
	 */
	private LoadingDialog progressDialog;
	private Button resetButton;
	private EffectProcessor processor;
	private Activity activity;

	/**
	 * The activity is kept to inflate the items, build the loading dialog and load the fade
	 * animation. One EffectProcessor serves every task.
	 */
	public EffectDialog(final Activity context, EffectListener listener, Bitmap original) {
		super(context, R.style.dialog_theme);

		activity = context;
		this.listener = listener;
		this.original = original;

		processor = new EffectProcessor();
	}

	@Override
	public final void cancel() {
		// Only cancel reaches onCancel. Closing through OK goes through dismiss and skips it.
		listener.onCancel();
		super.cancel();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.effectDialog);
		BrightnessUtil.screenBrightness(this);

		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		imageView = (ImageZoom) findViewById(R.id.image);
		effectList = (LinearLayout) findViewById(R.id.effectList);

		// Clears any views already in the list, so it holds exactly one item per catalog effect.
		effectList.removeAllViews();

		imageView.setImageBitmap(original);

		for (final NamedResource effect : AppCatalog.listEffect()) {
			View v = inflater.inflate(R.layout.effectItem, null);
			ImageView img = (ImageView) v.findViewById(R.id.image);

			TextView txt = (TextView) v.findViewById(R.id.name);
			txt.setText(effect.getName());
			img.setImageResource(effect.getRes());

			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Each tap starts a new task with the effect's id, and the id picks the switch
					// case in doInBackground. An id outside 1 to 20 matches no case, so the image
					// is replaced by null.
					new EffectTask().execute(effect.getId());
				}
			});
			effectList.addView(v);
		}

		Button okButton = (Button) findViewById(R.id.btnOk);
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				listener.onOk(result);
				EffectDialog.this.dismiss();
			}
		});

		resetButton = (Button) findViewById(R.id.btnReset);
		// Hidden until the first effect finishes, since before that the view already shows
		// original.
		resetButton.setVisibility(View.GONE);
		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				imageView.setImageBitmap(original);
				// After a reset, OK passes null to onOk until another effect is applied.
				result = null;
			}
		});
		}

	final class EffectTask extends AsyncTask<Integer, Bitmap, Bitmap> {

		@Override
		protected final void onPreExecute() {

			if (progressDialog == null) {
				progressDialog = new LoadingDialog(activity);
				progressDialog.setCancelable(false);
			}

			// Shown before the background work starts. Because it cannot be cancelled, the user
			// cannot leave while the filter runs.
			progressDialog.show();
			super.onPreExecute();
		}

		@Override
		protected final Bitmap doInBackground(Integer... params) {

			// This local shadows the field. The field is only written in onPostExecute, on the UI
			// thread.
			Bitmap result = null;

			// map the effect id to its filter
			try {
				// Ids 1 to 16 call StyleChanger with the style number listed in each case, and ids
				// 17 to 20 call the shared processor. The default case leaves result null.
				switch (params[0]) {
					case 1:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 1);
						break;
					case 2:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 9);
						break;
					case 3:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 3);
						break;
					case 4:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 14);
						break;
					case 5:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 8);
						break;
					case 6:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 12);
						break;
					case 7:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 13);
						break;
					case 8:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 5);
						break;
					case 9:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 4);
						break;
					case 10:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 10);
						break;
					case 11:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 6);
						break;
					case 12:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 2);
						break;
					case 13:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 11);
						break;
					case 14:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 16);
						break;
					case 15:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 7);
						break;
					case 16:
						result = cn.Ragnarok.StyleChanger.changeStyle(original, 17);
						break;
					case 17:
						result = processor.applyContrastEffect(original, 70);
						break;
					case 18:
						result = processor.applySnowEffect(original);
						break;
					case 19:
						result = processor.applySepiaToningEffect(original, 10, 0.88, 2.45, 1.43);
						break;
					case 20:
						result = processor.applyBlackFilter(original);
						break;
					default:
						break;
				}
			} catch (OutOfMemoryError ex) {
				// A bitmap too large to filter yields null instead of crashing. onPostExecute
				// still runs, so the view is cleared and the loader is dismissed.
				return null;
			}

			return result;
		}

		@Override
		protected final void onPostExecute(Bitmap result) {

			EffectDialog.this.result = result;

			imageView.setImageBitmap(result);
			imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
			// Dismissed on every outcome, including a null result.
			progressDialog.dismiss();
			// Reset becomes visible after the first finished effect and stays visible.
			if (resetButton.getVisibility() != View.VISIBLE) {
				resetButton.setVisibility(View.VISIBLE);
			}
		}

	}

	public interface EffectListener {

		public void onOk(Bitmap result);

		public void onCancel();
	}
}
