/*
 * Loads the menu's app-center data (promoted apps, ad apps and a banner-hide flag) and caches it
 * as a serialized AppCenter in the app's files directory. getMenuAppCenter keeps one shared copy
 * in cachedAppCenter, builds it once through initMenuAppCenter and passes it to
 * ShortcutHelper.init on every request. initMenuAppCenter reuses the file only when it was saved
 * on the current day; otherwise it fetches a JSON object with "apps", "appsads" and "config"
 * arrays, parses them with getTopHot, getAdsApps and getConfig, and rewrites the file. The static
 * helpers open store pages, and sharePhoto shares an image through a temporary JPEG.
 */
package taurus.appcenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taurus.advertiser.ShortcutHelper;
import taurus.constants.AppConstants;
import taurus.customview.MessageToast;
import taurus.dialog.CallbackDialog;
import taurus.model.AdApp;
import taurus.model.AppCenter;
import taurus.model.AppInfo;
import taurus.net.JsonFetcher;
import at.software.vn.funnyphoto.R;
import taurus.util.DeviceUtils;
import taurus.util.NetworkUtils;

public final class AppCenterManager {

	/**
	 * Base for both the JSON fetch and relative image paths in addImageUrl; it is joined by plain
	 * concatenation, so it must end with a slash.
	 */
	public static String SERVER_URL = "http://samplestudio.example/";
	/**
	 * Null until a load succeeds; getMenuAppCenter never reloads it once set, so data loaded on
	 * one day stays in memory for the process's life.
	 */
	public static AppCenter cachedAppCenter;

	public AppCenter getMenuAppCenter(final Activity activity) {
		// Screens ask from several threads at start-up; the first reads, the others wait for it.
		synchronized (AppCenterManager.class) {
			// If initMenuAppCenter returns null, the field stays null and the next call tries
			// again.
			if (cachedAppCenter == null) {
				cachedAppCenter = initMenuAppCenter(activity);
			}
			if (cachedAppCenter != null) {
				// ShortcutHelper.init runs on every call, not only after the first load.
				ShortcutHelper.init(activity, cachedAppCenter);
			}
			return cachedAppCenter;
		}
	}

	public static void showWarningIfSmall(final Activity activity) {
		if (DeviceUtils.isSmall(activity)) {
			CallbackDialog callbackDialog = new CallbackDialog(activity,
					new CallbackDialog.DialogCallback() {

						@Override
						public void onOkDone() {

						}
					}, true);

			callbackDialog.setTitle(R.string.warning_title);
			callbackDialog.setContent(R.string.warning_small_screen);
			callbackDialog.show();
		}
	}

	/**
	 * Does file and network I/O on the calling thread. Results: the file's object when saved
	 * today, a freshly fetched one, or null. When the file is stale and there is no connection, or
	 * the JSON lacks a required key, the stale object read from the file is returned.
	 */
	public AppCenter initMenuAppCenter(final Activity activity) {
		boolean isUpdate = false;
		File dir = activity.getFilesDir();
		dir.mkdirs();
		File cacheFile = new File(dir, AppConstants.CACHE_FILE_NAME);
		AppCenter appCenter = null;
		if (cacheFile.exists()) {
			Log.e("", "file ton tai");
			// Any failure reading or casting the file is caught and leaves isUpdate false, so the
			// data is fetched again; appCenter may already hold the read object if the failure
			// came later.
			try (FileInputStream fileInputStream = new FileInputStream(cacheFile);
					ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
				appCenter = (AppCenter) objectInputStream.readObject();
				Calendar date = Calendar.getInstance();
				GregorianCalendar cal = new GregorianCalendar();
				// cal keeps the current time of day, but only day, month and year are compared, so
				// data saved at 23:50 and read at 00:10 the next day is fetched again.
				cal.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
						date.get(Calendar.DAY_OF_MONTH));
				// the cached data is only reused on the day it was saved
				isUpdate = (cal.getTime().getDate() == appCenter.getDateTime()
						.getTime().getDate()
						&& cal.getTime().getMonth() == appCenter.getDateTime()
								.getTime().getMonth() && cal.getTime()
						.getYear() == appCenter.getDateTime().getTime()
						.getYear());
				Log.e("", "date check = " + isUpdate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Log.e("", "file ko ton tai");
		}
		if (isUpdate) {
			Log.e("", "date = true , return");
		} else {
			Log.e("", "date = false, read from internet");
			// Without a connection nothing is fetched and whatever the file gave (stale or null)
			// is returned.
			if (NetworkUtils.hasConnection(activity)) {
				Log.e("", "read from internet");
				String urlJsonBase = SERVER_URL + "base/"
						+ AppConstants.BASE_JSON_PATH;
				JsonFetcher jParser = new JsonFetcher();
				JSONObject jsonObject = null;
				try {
					// Any fetch exception is caught and leaves jsonObject null, taking the null
					// branch below.
					jsonObject = jParser.getJSONFromUrl(urlJsonBase);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (jsonObject != null) {
					Log.e("", "lay dc json");
					try {
						// getJSONArray throws JSONException when a key is missing, so a document
						// without "config" builds no new AppCenter and nothing is written.
						JSONArray appArray = jsonObject.getJSONArray("apps");
						JSONArray adsAppArray = jsonObject
								.getJSONArray("appsads");
						JSONArray configArray = jsonObject
								.getJSONArray("config");
						List<AppInfo> listTopHotApps = getTopHot(activity,
								appArray);
						List<AdApp> listAdsApps = getAdsApps(activity,
								adsAppArray);
						boolean isHideBanner = getConfig(activity,
								configArray);
						appCenter = new AppCenter(activity, listTopHotApps,
								listAdsApps, isHideBanner);
						dir.mkdirs();
						try {
							// A write failure is only logged; the fresh object is still returned,
							// and the next launch fetches again.
							ObjectOutputStream objectOutputStream = new ObjectOutputStream(
									new FileOutputStream(cacheFile));
							objectOutputStream.writeObject(appCenter);
							objectOutputStream.close();
							Log.e("", "ghi file thanh cong");
						} catch (Exception e) {
							e.printStackTrace();
							Log.e("", "ghi file loi");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Log.e("", "json null");
					// A failed fetch drops any stale object from the file, unlike the
					// no-connection path.
					appCenter = null;
				}
			}
		}
		return appCenter;
	}

	public boolean getConfig(final Activity activity, final JSONArray configArray)
			throws JSONException {
		boolean isHideBanner = false;
		// Each entry overwrites the flag, so the last entry's "bannerhide" wins; an empty array
		// gives false.
		for (int i = 0; i < configArray.length(); i++) {
			JSONObject jsonObject = configArray.getJSONObject(i);
			isHideBanner = jsonObject.getBoolean("bannerhide");
		}
		return isHideBanner;
	}

	public List<AppInfo> getTopHot(final Activity activity, final JSONArray appArray)
			throws JSONException {
		List<AppInfo> listTopHotApps = new ArrayList<AppInfo>();
		// Every key is read before the enable check, so even a disabled entry missing a key throws
		// JSONException and aborts the whole parse; disabled entries are dropped and order is
		// kept.
		for (int i = 0; i < appArray.length(); i++) {
			JSONObject jsonObject = appArray.getJSONObject(i);
			String icon = jsonObject.getString("icon");
			String name = jsonObject.getString("name");
			String pkgName = jsonObject.getString("packageName");
			boolean enable = jsonObject.getBoolean("enable");
			String vcode = jsonObject.getString("vcode");
			String vname = jsonObject.getString("vname");
			String desc = jsonObject.getString("desc");
			AppInfo app;
			if (enable) {
				app = new AppInfo(activity, icon, pkgName, name, enable, vcode,
						vname, desc);
				listTopHotApps.add(app);
			}
		}
		return listTopHotApps;
	}

	public List<AdApp> getAdsApps(final Activity activity, final JSONArray adsAppArray)
			throws JSONException {
		List<AdApp> listAdsApps = new ArrayList<AdApp>();
		// Disabled entries are kept here, with enable passed into AdApp. All keys, including
		// "img1" to "img8" inside "imgs", must exist or the whole parse fails.
		for (int i = 0; i < adsAppArray.length(); i++) {
			JSONObject jsonObject = adsAppArray.getJSONObject(i);
			int id = jsonObject.getInt("id");
			int maxRandom = jsonObject.getInt("maxRandom");
			boolean isPopup = jsonObject.getBoolean("isPopup");
			boolean isShortcut = jsonObject.getBoolean("isShortcut");
			boolean isBanner = jsonObject.getBoolean("isBanner");
			boolean isBannerBig = jsonObject.getBoolean("isBannerBig");
			boolean isIconInApp = jsonObject.getBoolean("isIconInApp");
			boolean enable = jsonObject.getBoolean("enable");
			int priority = jsonObject.getInt("priority");
			String icon = jsonObject.getString("icon");
			String iconShortcut = jsonObject.getString("iconShortcut");
			String bannerURL = jsonObject.getString("bannerURL");
			String bannerURLBig = jsonObject.getString("bannerURLBig");
			String packageName = jsonObject.getString("packageName");
			String packageId = jsonObject.getString("packageId");
			String name1 = jsonObject.getString("name1");
			String name2 = jsonObject.getString("name2");
			String mes1 = jsonObject.getString("mes1");
			String mes2 = jsonObject.getString("mes2");
			String onlyShowIn = jsonObject.getString("onlyshowin");
			String dontShowIn = jsonObject.getString("dontshowin");
			JSONObject imageObject = jsonObject.getJSONObject("imgs");
			ArrayList<String> listImageURL = new ArrayList<String>();
			addImageUrl(listImageURL, imageObject.getString("img1")); 
			addImageUrl(listImageURL, imageObject.getString("img2")); 
			addImageUrl(listImageURL, imageObject.getString("img3")); 
			addImageUrl(listImageURL, imageObject.getString("img4")); 
			addImageUrl(listImageURL, imageObject.getString("img5")); 
			addImageUrl(listImageURL, imageObject.getString("img6")); 
			addImageUrl(listImageURL, imageObject.getString("img7")); 
			addImageUrl(listImageURL, imageObject.getString("img8")); 
			AdApp app = new AdApp(id, maxRandom, isPopup, isShortcut, enable,
					isIconInApp, icon, iconShortcut, packageName, packageId, name1, name2, mes1,
					mes2, listImageURL, priority, dontShowIn, onlyShowIn, isBanner, bannerURL, isBannerBig, bannerURLBig);
			listAdsApps.add(app);
		}
		return listAdsApps;
	}

	// only image files are kept; relative paths are resolved against the server
	private static void addImageUrl(final List<String> listImageURL, final String imageURL) {
		// contains matches anywhere, so "a.png.bak" passes; "shots/a.png" becomes SERVER_URL +
		// "shots/a.png", a value containing "http" is kept unchanged, and "" is dropped.
		if (imageURL.contains(".png") || imageURL.contains(".jpg")) {
			if (imageURL.contains("http")) {
				listImageURL.add(imageURL);
			} else {
				listImageURL.add(SERVER_URL + imageURL);
			}
		}
	}

	public static void goToTaurusApps(final Activity activity) {
		// Tries the store app's market: scheme first; any exception falls back to the web page,
		// and that second startActivity is not guarded.
		try {
			Intent viewIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://developer?id="
							+ AppConstants.DEVELOPER_ID));
			activity.startActivity(viewIntent);
		} catch (Exception e) {
			activity.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ AppConstants.DEVELOPER_ID)));
		}
	}

	public static void gotoDetailApp(final Activity activity) {
		String packageId = activity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId));
		// Same fallback for this app's own page, but only ActivityNotFoundException is caught.
		try {
		    activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
		    activity.startActivity(new Intent(Intent.ACTION_VIEW,
		            Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)));
		}
	}

	/**
	 * A null bmp is downloaded and decoded from photoURL on the calling thread; a failed download
	 * or undecodable data shows a toast and returns. Compression runs on the caller, writing on a
	 * new thread, and the chooser on the UI thread.
	 */
	public void sharePhoto(Activity activity, Bitmap bmp, String photoURL) {
		final String folder = AppConstants.SHARE_FOLDER;
		if (bmp == null) {
			try {
				URL url = new URL(photoURL);
				try (InputStream in = url.openConnection().getInputStream()) {
					bmp = BitmapFactory.decodeStream(in);
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (bmp == null) {
			MessageToast.showRandom(activity, activity.getString(R.string.share) + " "
					+ activity.getString(R.string.failed).toLowerCase());
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		new Thread(new Runnable() {

			@Override
			public void run() {
				synchronized (this) {
					File fileFolder = new File(folder);
					fileFolder.mkdirs();
					// Every share overwrites the same temp.jpg.
					File fileTemp = new File(fileFolder, "temp.jpg");
					try {
						fileTemp.createNewFile();
						try (FileOutputStream fo = new FileOutputStream(fileTemp)) {
							fo.write(bytes.toByteArray());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The chooser is started even when writing the file failed.
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Intent intent = new Intent(Intent.ACTION_SEND);
							intent.putExtra(
									Intent.EXTRA_SUBJECT,
									"Share from \""
											+ activity.getString(R.string.app_name)
											+ "\"");
							intent.putExtra(Intent.EXTRA_TEXT, "");
							intent.setType("image/jpeg");
							// The URI joins folder and "temp.jpg" by concatenation while the file
							// was built with File, so SHARE_FOLDER must end with a separator for
							// both to name the same file.
							intent.putExtra(Intent.EXTRA_STREAM,
									Uri.parse("file://" + folder + "temp.jpg"));
							activity.startActivity(Intent.createChooser(intent,
									activity.getString(R.string.share_title)));
						}
					});
				}
			}
		}).start();

	}

}
