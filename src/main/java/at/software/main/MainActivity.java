/*
 * Start screen. onCreate loads settings, builds the layout, restores the pending camera Uri,
 * starts a background app-center load, sets up the ad SDK and shows the version label. The start
 * button opens a three-item quick action. Camera and file picks come back through
 * onActivityResult, which opens ItemActivity with ACTION_SEND and the image Uri. Pick-later opens
 * ItemActivity with no data. imageUri is the state shared by the camera launch,
 * onSaveInstanceState and onActivityResult.
 */
package at.software.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import at.software.photo.Breadcrumbs;
import at.software.photo.PhotoMenu;
import at.software.photos.WallpaperCatalog;
import at.software.settings.SettingManager;
import at.software.stickers.FunnyPhotoPaths;
import at.software.vn.funnyphoto.R;

import com.ironsource.mobilcore.MobileCore;

import java.io.File;

import taurus.activity.MaketActivity;
import taurus.advertiser.MobileCorePopups;
import taurus.appcenter.AppCenterManager;
import taurus.customview.ScaleImageView;
import taurus.font.FontUtil;
import taurus.quickaction.ActionItem;
import taurus.quickaction.QuickAction;
import taurus.preference.PreferenceStore;

public class MainActivity extends BaseActivity implements View.OnClickListener {
	private Button startButton;
	private PreferenceStore prefs;
	private ScaleImageView appLogo;
	private ScaleImageView footerLogo;
	private QuickAction pickerDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Settings are applied before setContentView, so the layout is inflated with them already
		// loaded.
		new SettingManager(this).onLoad(this);

		setContentView(R.layout.main);

		prefs = new PreferenceStore(getBaseContext());
		// The camera's file survives this screen being recreated while the camera is in front.
		if (savedInstanceState != null) {
			imageUri = savedInstanceState.getParcelable("imageUri");
		}

		// Inside the anonymous Runnable, "this" is the Runnable itself, so the lock is taken on
		// that object and not on the activity.
		new Thread(new Runnable() {
			public void run() {
				synchronized (this) {

					new AppCenterManager().getMenuAppCenter(MainActivity.this);

				}
			}
		}).start();

		FontUtil.setFont(this, R.id.root, "fonts/Roboto-Thin.ttf");
		AppCenterManager.showWarningIfSmall(this);

		// Register MobileCore
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH",
				MobileCore.LOG_TYPE.PRODUCTION,
				MobileCore.AD_UNITS.ALL_UNITS);
		MobileCorePopups.showMCPopupStart(this, 0, true);

		// load Title App
		TextView titleApp = (TextView) findViewById(R.id.tvwNameAPp);
		titleApp.setText(R.string.app_name);
		titleApp.setTypeface(Typeface.createFromAsset(this.getAssets(),
				"fonts/Roboto-Condensed.ttf"));

		// Load Logo
		startButton = (Button) findViewById(R.id.btnStart);
		startButton.setOnClickListener(this);
		appLogo = (ScaleImageView) findViewById(R.id.logo2);
		footerLogo = (ScaleImageView) findViewById(R.id.logo4);
		appLogo.setOnClickListener(this);
		footerLogo.setOnClickListener(this);

		// Load versionName
		TextView version = (TextView) findViewById(R.id.tvw1);

		try {
			String vName = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0).versionName;
			// With a version name of "1.2" the label reads "v 1.2: 628 pics"; if the package
			// lookup fails, the version part is left out.
			version.setText("v " + vName + ": 628 pics");

		} catch (PackageManager.NameNotFoundException e) {
			version.setText("628" + " pics");
		}

	}

	/**
	 * Holds the number of resumes, kept in preferences under KEY_COUNT_MAIN_POPUP so it survives
	 * restarts.
	 */
	int mainPopupCount = 0;

	@Override
	protected void onResume() {
		try {
			startButton.setText(R.string.SrartNow);
			((Button) findViewById(R.id.btn1)).setText(R.string.Wallpaper);
			((Button) findViewById(R.id.btnGlary)).setText(R.string.Gallery);
			((Button) findViewById(R.id.btnRecomand))
					.setText(R.string.JustForYou);

			// Each resume adds one to the stored count, and the sticky ad shows when the count is
			// a multiple of four (4, 8, 12 and so on). Any exception is swallowed, so
			// super.onResume always runs.
			mainPopupCount = prefs.getInt("KEY_COUNT_MAIN_POPUP", 0);
			mainPopupCount++;
			prefs.set("KEY_COUNT_MAIN_POPUP", mainPopupCount);

			if (mainPopupCount % 4 == 0) {
				MobileCorePopups.showStickee(this);
			}
		} catch (NullPointerException e) {
		} catch (SecurityException e) {
		} catch (Exception e) {
		}

		super.onResume();
	}

	/** Support back button */
	boolean backPressed = false, exitPending = false;

	/**
	 * The first BACK shows a toast and opens a 1200 ms window. A second BACK within that window
	 * shows the exit popup and sets exitPending, and the next BACK inside a window finishes the
	 * activity. exitPending is never cleared here, so once set, any later second press finishes
	 * straight away.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (backPressed) {
				MobileCorePopups.showMCPopupExit(this);

				if (exitPending) {
					finish();
				}
				exitPending = true;
			} else {
				backPressed = true;
				Toast.makeText(this, "Please click BACK again to exit",
						Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						backPressed = false;
					}
				}, 1200);
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The hardware menu key opens the same menu as the on-screen button, anchored to that
			// button.
			Button btnMenu = (Button) findViewById(R.id.btnMenu);
			onMenuClick(btnMenu);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Onclick Listener
	public void onGalleryClick(View v) {
		// Passes the same picture folder and album name that ItemActivity sets in initOnCreate.
		Intent intent = new Intent(this, GalleryActivity.class);
		intent.putExtra("KEY_PATCH_PICTURE",
				FunnyPhotoPaths.picturesDir);
		intent.putExtra("KEY_PATCH_SHORT",
				"Store/Pictures/Funny Photo HD");

		startActivity(intent);
	}

	// Onclick Listener
	public void onWallpaperClick(View v) {

		// The list goes into a static field before the start, so WallpaperActivity reads it from
		// there rather than from the intent.
		WallpaperActivity.wallpaperList = WallpaperCatalog.init();
		Intent intent = new Intent(this, WallpaperActivity.class);
		intent.putExtra(WallpaperActivity.adUnitKey,
				"ca-app-pub-0000000000000000/0000000000");
		startActivity(intent);
	}

	public void onRecomandClick(View v) {
		startActivity(new Intent(this, RecomandActivity.class));

	}

	public void onMaketClick(View v) {
		startActivity(new Intent(this, MaketActivity.class));
	}


	public void onMenuClick(View v) {
		PhotoMenu photoMenu = new PhotoMenu();
		photoMenu.showMenu(MainActivity.this, v, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logo2:
			appLogo.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.show_iconapp));
			break;
		case R.id.logo4:
			footerLogo.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_p));
			break;
		case R.id.btnStart:

			// The quick action is built on the first tap and reused. The action ids 1 to 3 are
			// also the request codes that onActivityResult switches on for camera and file.
			if (pickerDialog == null) {
				pickerDialog = new QuickAction(this, 1);

				// Action items: 1 = camera, 2 = file, 3 = pick later
				final ActionItem actionCamera = new ActionItem(
						1, R.string.PickFromCamera,
						R.drawable.ico_camera);
				final ActionItem actionPhoto = new ActionItem(
						2, R.string.PickFromFile,
						R.drawable.ico_file);
				final ActionItem actionPickAfter = new ActionItem(
						3, R.string.pickafter,
						R.drawable.ico_pickafter);

				pickerDialog
						.setMessage(R.string.Firstselectyourphoto);

				pickerDialog.addActionItem(actionCamera);
				pickerDialog.addActionItem(actionPhoto);
				pickerDialog.addActionItem(actionPickAfter);

				// set listener for action items
				pickerDialog
						.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
							@Override
							public void onItemClick(QuickAction source,
									int pos, int actionId) {
								// The camera writes its photo to Android/temp/temp.jpg on external
								// storage. The Uri is stored in imageUri because the result intent
								// is not read for the camera case.
								if (actionId == 1) {
									Intent intent = new Intent(
											MediaStore.ACTION_IMAGE_CAPTURE);
									new File(Environment
											.getExternalStorageDirectory()
											.toString() + "/Android/").mkdirs();
									new File(Environment
											.getExternalStorageDirectory()
											.toString() + "/Android/temp/")
											.mkdirs();
									imageUri = Uri
											.fromFile(new File(
													Environment
															.getExternalStorageDirectory(),
													"Android/temp/temp.jpg"));
									intent.putExtra(MediaStore.EXTRA_OUTPUT,
											imageUri);
									// If no camera app exists, the error is only printed, yet the
									// breadcrumb below is still recorded.
									try {
										intent.putExtra("return-data", true);
										startActivityForResult(intent, 1);
									} catch (ActivityNotFoundException e) {
										e.printStackTrace();
									}
									Breadcrumbs.trackBreadcrumb("main",
											"PICK_FROM_CAMERA");
								} else if (actionId == 2) {
									// The file pick uses request code 2, and its result Uri
									// arrives in the returned intent's data.
									Intent intent = new Intent();
									intent.setType("image/*");
									intent.setAction(Intent.ACTION_PICK);
									startActivityForResult(
											Intent.createChooser(intent,
													"Pick photo using"),
											2);
									Breadcrumbs.trackBreadcrumb("main",
											"PICK_FROM_FILE");
								} else {
									Breadcrumbs.trackBreadcrumb("main",
											"Pick after");
									// Pick-later opens the editor with no action and no data.
									Intent intent = new Intent(
											MainActivity.this,
											ItemActivity.class);
									startActivity(intent);
								}
							}
						});
			}

			pickerDialog.show(v);

			break;
		default:
			break;
		}
	}

	Uri imageUri;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the Uri lets onCreate restore it if the screen is recreated while the camera is
		// open.
		outState.putParcelable("imageUri", imageUri);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored. Camera results use the stored imageUri. File results
		// replace it with the returned data when present; otherwise they send the previous value.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {
					Intent intent = new Intent(MainActivity.this,
							ItemActivity.class);
					intent.setAction(Intent.ACTION_SEND);
					intent.setData(imageUri);
					startActivity(intent);
				}
				break;
			case 2:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						imageUri = data.getData();
					}
					Intent intent = new Intent(MainActivity.this,
							ItemActivity.class);
					intent.setAction(Intent.ACTION_SEND);
					intent.setData(imageUri);
					startActivity(intent);
				}
				break;
			default:
				break;
			}
		}
	}
}
