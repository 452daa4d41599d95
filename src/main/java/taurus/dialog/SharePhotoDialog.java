/*
 * Offers one photo, given as a bitmap or as a URL to download, through five actions: a send
 * intent, the wallpaper, an email chooser, a general share chooser and a direct hand-off to a
 * Facebook activity. The send, email and share handlers each start a thread that takes the
 * dialog's lock and follows the same steps. It loads the bitmap if needed, writes it as a JPEG
 * under saveDir, then switches to the UI thread to hide the progress view and start an intent
 * pointing at that file. The wallpaper handler gives the bitmap or the raw download stream to
 * WallpaperManager instead. The Facebook handler loads and writes on the calling thread, and a
 * failed load ends in photoNotLoaded.
 */
package taurus.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import taurus.constants.AppConstants;
import taurus.customview.MessageToast;
import taurus.customview.ScaleImageView;
import taurus.customview.SuccessToast;
import taurus.facebook.FacebookShareHelper;
import taurus.facebook.SharePhotoFacebook;
import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

/**
 * <p>share photo method<p>
 */
@SuppressLint("ServiceCast")
public final class SharePhotoDialog extends Dialog {
	Activity activity;
	String imageUrl;
	/**
	 * The photo to share. When it is null, the first action that needs it downloads it from
	 * imageUrl and keeps it here for later actions. The worker threads hold the dialog's lock, so
	 * one at a time downloads it and writes the file.
	 */
	Bitmap bitmap;
	/**
	 * Directory for the shared JPEG, AppConstants.DEFAULT_DIR when the constructor gets null. The
	 * share Uris append fileName to it with no separator, so it must end in a path separator to
	 * name the file that File(sdDir, fileName) writes.
	 */
	String saveDir;
	/**
	 * Every action writes to this one name, so each write replaces the last file; it is temp.jpg
	 * when the constructor gets null.
	 */
	String fileName;
	/**
	 * Shown when an action starts and hidden on the UI thread when it ends, either by the action's
	 * callback or by photoNotLoaded.
	 */
	View progressView;
	/**
	 * Written by the wallpaper worker and read by its UI-thread callback to choose the success or
	 * failure toast; cleared on each click.
	 */
	boolean wallpaperSet = false;
	
	/**
	 * Either bitmap or url can be left null as long as the other is given, because nothing is
	 * loaded here; loading waits for the first action.
	 */
	public SharePhotoDialog(Activity activity, Bitmap bitmap, String url, String folderName, String photoName) {
		super(activity, R.style.dialog_theme);
		this.activity = activity;
		this.bitmap = bitmap;
		this.imageUrl = url;
		if (folderName == null) {
			saveDir = AppConstants.DEFAULT_DIR;
		}
		else {
			saveDir = folderName;
		}
		
		if (photoName == null) {
			fileName = "temp.jpg";
		}
		else {
			fileName = photoName;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share_photo);
		BrightnessUtil.screenBrightness(this);
		
		// Without a bitmap the preview keeps its layout state, because the photo is downloaded
		// only when an action needs it.
		if (bitmap != null) {
			ScaleImageView imageView = (ScaleImageView) findViewById(R.id.iv_photo);
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageBitmap(bitmap);
		}
		progressView = findViewById(R.id.progress);
		
		Button sendButton = (Button) findViewById(R.id.btn_send);
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View buttonView) {
				Animation anim = AnimationUtils.loadAnimation(activity, R.anim.click);
				buttonView.setAnimation(anim);
				// The progress view stays visible until the worker's UI callback or photoNotLoaded
				// hides it.
				progressView.setVisibility(View.VISIBLE);
				progressView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading));
				(new Thread(new Runnable() {
					@Override
					public void run() {
						// Keeping the lock through both load and write means a second click waits,
						// then finds the cached bitmap and skips the download.
						synchronized(SharePhotoDialog.this) {
							if (bitmap == null) {
								try {
									URL url = new URL(imageUrl);
									try (InputStream in = url.openConnection().getInputStream()) {
										// decodeStream returns null for data it cannot decode,
										// which leaves bitmap null just as a bad URL or a failed
										// read does, and the check below then gives up.
										bitmap = BitmapFactory.decodeStream(in);
									}
								} catch (MalformedURLException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							if (bitmap == null) {
								photoNotLoaded();
								return;
							}
							ByteArrayOutputStream outStream = new ByteArrayOutputStream();
							// At quality 100 the whole JPEG is built in memory before any file is
							// touched.
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
							File sdDir = new File(saveDir);
							sdDir.mkdirs();
							File imageFile = new File(sdDir, fileName);
							try {
								// createNewFile does nothing if the file exists, and
								// FileOutputStream then truncates it, so the old photo is
								// replaced. A write failure is only printed, and the intent below
								// still starts.
								imageFile.createNewFile();
								try (FileOutputStream fos = new FileOutputStream(imageFile)) {
									fos.write(outStream.toByteArray());
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progressView.setVisibility(View.GONE);
									progressView.clearAnimation();
									final Intent sendIntent = new Intent(
											android.content.Intent.ACTION_SEND);
									sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + saveDir + fileName));
									sendIntent.setType("image/jpeg");
									sendIntent.putExtra("sms_body", "");

									try {
										activity.startActivity(sendIntent);
									} catch (ActivityNotFoundException e) {
										MessageToast.showRandom(activity, "Activity Not Found");
									}
								}
							});
						}
					}
				})).start();
			}
		});
		
		final Button wallpaper = (Button) findViewById(R.id.btn_wallpaper);
		wallpaper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View buttonView) {
				wallpaperSet = false;
				progressView.setVisibility(View.VISIBLE);
				progressView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading));
				// Stays disabled until the UI callback enables it again, so a second wallpaper job
				// can't be started while one runs.
				buttonView.setEnabled(false);
				(new Thread(new Runnable() {
					@Override
					public void run() {
						synchronized (SharePhotoDialog.this) {
							WallpaperManager myWallpaperManager = WallpaperManager
									.getInstance(activity);
							try {
								// A cached bitmap is set directly; otherwise the download stream
								// goes straight to WallpaperManager, so this path never fills the
								// bitmap field.
								if (bitmap != null) {
									myWallpaperManager.setBitmap(bitmap);
								}
								else {
									try (InputStream in = new URL(imageUrl).openConnection().getInputStream()) {
										myWallpaperManager.setStream(in);
									}
								}
								wallpaperSet = true;
							} catch (Exception e) {
								wallpaperSet = false;
								Log.e("", "set wallpaper loi");
							}
							// Runs after both outcomes, so the button is enabled again and the
							// progress view hidden whether or not the wallpaper was set.
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									wallpaper.setEnabled(true);
									progressView.setVisibility(View.INVISIBLE);
									progressView.clearAnimation();
									if(wallpaperSet){
										String message = activity.getResources().getString(R.string.set_wallpaper) + " " 
												+ activity.getResources().getString(R.string.success).toLowerCase();
										SuccessToast.showRandom(activity, message);
									}else{
										String message = activity.getResources().getString(R.string.set_wallpaper) + " " 
												+ activity.getResources().getString(R.string.failed).toLowerCase();
										MessageToast.showRandom(activity, message);
									}
								}
							});
						}
					}
				})).start();
			}
		});
		
		Button sendMail = (Button) findViewById(R.id.btn_email);
		sendMail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View buttonView) {
				Animation anim = AnimationUtils.loadAnimation(activity, R.anim.click);
				buttonView.startAnimation(anim);
				progressView.setVisibility(View.VISIBLE);
				progressView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading));
				(new Thread(new Runnable() {
					@Override
					public void run() {
						synchronized (SharePhotoDialog.this) {
							// Same load and write steps as the send button; only the intent built
							// on the UI thread differs.
							if (bitmap == null) {
								try {
									URL url = new URL(imageUrl);
									try (InputStream in = url.openConnection().getInputStream()) {
										bitmap = BitmapFactory.decodeStream(in);
									}
								} catch (MalformedURLException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							
							if (bitmap == null) {
								photoNotLoaded();
								return;
							}
							ByteArrayOutputStream outStream = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
							File sdDir = new File(saveDir);
							sdDir.mkdirs();
							File imageFile = new File(sdDir, fileName);
							try {
								imageFile.createNewFile();
								try (FileOutputStream fos = new FileOutputStream(imageFile)) {
									fos.write(outStream.toByteArray());
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progressView.setVisibility(View.GONE);
									progressView.clearAnimation();
									final Intent emailIntent = new Intent(
											android.content.Intent.ACTION_SENDTO);
									emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + saveDir + fileName));
									emailIntent.setType("image/jpeg");
									// The mailto data limits the chooser to apps that handle email
									// addresses; the subject carries the app's name.
									emailIntent.setData(Uri.parse("mailto:"));
									emailIntent.putExtra(Intent.EXTRA_SUBJECT,
											"Share from \"" + activity.getString(R.string.app_name) + "\"");
									emailIntent.putExtra(Intent.EXTRA_TEXT, "");

									try {
										activity.startActivity(Intent.createChooser(emailIntent, 
																	activity.getString(R.string.share_via)));
									} catch (ActivityNotFoundException e) {
										MessageToast.showRandom(activity, "Activity Not Found");
									}
								}
							});
						}
					}
				})).start();
			}
		});
		
		Button shareBtn = (Button) findViewById(R.id.btn_share);
		shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View buttonView) {
				Animation anim = AnimationUtils.loadAnimation(activity, R.anim.click);
				buttonView.setAnimation(anim);
				progressView.setVisibility(View.VISIBLE);
				progressView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading));
				(new Thread(new Runnable() {
					@Override
					public void run() {
						synchronized (SharePhotoDialog.this) {
							// Same load and write steps again, ending in a general ACTION_SEND
							// chooser.
							if (bitmap == null) {
								try {
									URL url = new URL(imageUrl);
									try (InputStream in = url.openConnection().getInputStream()) {
										bitmap = BitmapFactory.decodeStream(in);
									}
								} catch (MalformedURLException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							if (bitmap == null) {
								photoNotLoaded();
								return;
							}
							ByteArrayOutputStream outStream = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
							File sdDir = new File(saveDir);
							sdDir.mkdirs();
							File imageFile = new File(sdDir, fileName);
							try {
								imageFile.createNewFile();
								try (FileOutputStream fos = new FileOutputStream(imageFile)) {
									fos.write(outStream.toByteArray());
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progressView.setVisibility(View.INVISIBLE);
									progressView.clearAnimation();
									// This intent has no mailto data, so any app that accepts
									// image/jpeg can appear in the chooser.
									final Intent shareIntent = new Intent(
											android.content.Intent.ACTION_SEND);
									shareIntent.putExtra(Intent.EXTRA_SUBJECT,
											"Share from \"" + activity.getString(R.string.app_name) + "\"");
									shareIntent.putExtra(Intent.EXTRA_TEXT, "");
									shareIntent.setType("image/jpeg");
									shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + saveDir + fileName));
									activity.startActivity(Intent.createChooser(shareIntent,
											activity.getString(R.string.share_via)));
								}
							});
						}
					}
				})).start();
			}
		});
		Button facebookButton = (Button) findViewById(R.id.btn_facebook);
		facebookButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.click));
				
				// Unlike the other actions, this handler downloads and writes the photo on the
				// calling thread and does not take the dialog's lock.
				if (bitmap == null) {
					try {
						URL url = new URL(imageUrl);
						try (InputStream in = url.openConnection().getInputStream()) {
							bitmap = BitmapFactory.decodeStream(in);
						}
					} catch (MalformedURLException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (bitmap == null) {
					photoNotLoaded();
					return;
				}
				ByteArrayOutputStream outStream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				File sdDir = new File(saveDir);
				sdDir.mkdirs();
				File imageFile = new File(sdDir, fileName);
				try {
					imageFile.createNewFile();
					try (FileOutputStream fos = new FileOutputStream(imageFile)) {
						fos.write(outStream.toByteArray());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("image/png");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "YOUR TEXT HERE");
				shareIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT HERE");
				shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + saveDir + fileName));
				// Lists every activity that accepts this image intent, then keeps those whose
				// class name contains "facebook"; the match is case-sensitive and ignores the
				// package name.
				List<ResolveInfo> resInfo = activity.getApplicationContext().getPackageManager().queryIntentActivities(shareIntent, 0);
				List<ResolveInfo> facebookActivities = new ArrayList<ResolveInfo>();
			   	for (ResolveInfo info : resInfo) {
						if (info.activityInfo.name.contains("facebook")) {
							facebookActivities.add(info);
					   }
			   	}
			   	// One match is targeted directly, several go through the katana preference below,
			   	// and none falls back to FacebookShareHelper. Example: matches named
			   	// com.facebook.composer.A and com.facebook.katana.B pick B, and with no katana
			   	// name the first one found is used.
			   	if (facebookActivities.size() > 0) {
			   		if (facebookActivities.size()  == 1) {
			   			ActivityInfo activityInfo = facebookActivities.get(0).activityInfo;
			   			ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
			   			// Setting the component makes the intent explicit, so the chosen activity
			   			// opens with no chooser.
			   			shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			   			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			   			shareIntent.setComponent(name);
			   		}
			   		else {
			   			// prefer the first Facebook app (katana) activity, else the first match
			   			boolean found = false;
			   			for (ResolveInfo info : facebookActivities) {
							if (info.activityInfo.name.contains("katana")) {
								found = true;
								ActivityInfo activityInfo = info.activityInfo;
					   			ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
					   			shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					   			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					   			shareIntent.setComponent(name);
					   			break;
					   		}
						}
			   			if (!found) {
							ActivityInfo activityInfo = facebookActivities.get(0).activityInfo;
				   			ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
				   			shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				   			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				   			shareIntent.setComponent(name);
						}
			   		}
			   		try {
						activity.startActivity(shareIntent);
					} catch (ActivityNotFoundException e) {
						MessageToast.showRandom(activity, "Activity Not Found");
					}
			   	}
				else {
					// The bitmap is handed over through a static field before the helper call,
					// which also receives imageUrl.
					SharePhotoFacebook.photo = bitmap;
					FacebookShareHelper.FacebookPhotoCall(activity, imageUrl, "");
				}
			}
		});
	}

	/**
	 * Stops the progress and tells the user that the photo could not be downloaded. Runs from
	 * any thread.
	 */
	private void photoNotLoaded() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				progressView.setVisibility(View.GONE);
				progressView.clearAnimation();
				MessageToast.showRandom(activity, R.string.msg_load_image_failed);
			}
		});
	}

	/**
	 * Only delegates to Dialog.show, which runs onCreate the first time the dialog is shown.
	 */
	@Override
	public void show() {
		super.show();
	}
}
