/*
 * Lets the user crop and rotate a bitmap handed over through the static pendingBitmap, then set
 * the crop as wallpaper or share it. Setting the wallpaper runs on a worker thread that records
 * the outcome in wallpaperSet. The worker then posts back to the UI thread to re-enable the button
 * and show a status text. finish clears pendingBitmap so the static field does not keep the image
 * after the screen closes.
 */
package at.software.main;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;
import at.software.settings.SettingManager;

import com.edmodo.cropper.CropImageView;

import taurus.customview.ButtonImage;
import taurus.customview.MessageToast;
import taurus.customview.SuccessToast;
import taurus.dialog.SharePhotoDialog;

public class CropActivity extends Activity {
	private View loadingView;
	private TextView statusView;
	/**
	 * Must be set before this activity starts; if it is null, the activity finishes at once.
	 */
	public static Bitmap pendingBitmap;
	/**
	 * Written by the wallpaper worker and read by the UI runnable it posts afterwards.
	 */
	boolean wallpaperSet = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new SettingManager(this).onLoad(this);

		setContentView(R.layout.activity_crop);

		this.loadingView = findViewById(R.id.loading);
		this.statusView = (TextView) findViewById(R.id.status);
		final CropImageView cropView = (CropImageView) findViewById(R.id.crop_image);

		if (pendingBitmap != null) {
			cropView.setImageBitmap(pendingBitmap);
		} else {
			finish();
		}

		// rotate button
		Button rotateButton = (Button) findViewById(R.id.rotate);
		rotateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Each tap turns the image a further 90 degrees. Running out of memory only
					// shows a toast.
					cropView.rotateImage(90);
				} catch (OutOfMemoryError e) {
					MessageToast.showRandom(CropActivity.this,
							"Sorry! Out Of Memory Error.");
				}
			}
		});

		// Done button
		final Button button = (Button) findViewById(R.id.set_wallpaper);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset first so a result from an earlier run cannot show. The button stays
				// disabled until the worker reports back, so a second save can't start meanwhile.
				wallpaperSet = false;
				CropActivity.this.loadingView
						.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(
						CropActivity.this, R.anim.loading);
				CropActivity.this.loadingView.startAnimation(anim);
				button.setEnabled(false);
				new Thread(new Runnable() {
					@Override
					public void run() {
						synchronized (this) {
							WallpaperManager wpManager = WallpaperManager
									.getInstance(CropActivity.this);
							try {
								// Any failure, including running out of memory while cropping,
								// leaves wallpaperSet false and produces the failed message below.
								wpManager.setBitmap(cropView
										.getCroppedImage());
								wallpaperSet = true;
							} catch (OutOfMemoryError e) {
								MessageToast.showRandom(CropActivity.this,
										"Error! Out Of Memory Error");
								wallpaperSet = false;
							} catch (Exception e) {
								wallpaperSet = false;
							}
							CropActivity.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									button.setEnabled(true);
									CropActivity.this.loadingView
											.setVisibility(View.INVISIBLE);
									CropActivity.this.loadingView
											.clearAnimation();
									statusView.setVisibility(View.VISIBLE);
									// The status text joins the wallpaper label with the
									// lowercased success or failed label.
									if (wallpaperSet) {
										String successText = getString(R.string.wallpaper)
												+ " "
												+ getString(R.string.success)
														.toLowerCase();

										statusView.setText(successText);
										SuccessToast.showRandom(
												CropActivity.this, successText);
									} else {
										String errorText = getString(R.string.wallpaper)
												+ " "
												+ getString(R.string.failed)
														.toLowerCase();
										statusView.setText(errorText);
										MessageToast.showRandom(
												CropActivity.this, errorText);
									}
								}
							});
						}
					}
				}).start();
			}
		});

		// share button
		ButtonImage shareButton = (ButtonImage) findViewById(R.id.share);
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bitmap bmp = null;
				try {
					bmp = cropView.getCroppedImage();
				} catch (OutOfMemoryError e) {
					MessageToast.showRandom(CropActivity.this,
							"Error! Out Of Memory Error");
				}
				// bmp stays null when cropping ran out of memory, and then no share dialog opens.
				if (bmp != null) {
					new SharePhotoDialog(CropActivity.this, bmp, null, null,
							null).show();
				}
			}
		});
	}

	@Override
	public void finish() {
		pendingBitmap = null;
		super.finish();
	}
}
