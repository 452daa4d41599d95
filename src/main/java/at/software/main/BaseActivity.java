/*
 * Builds the sliding side menu shared by this app's screens and acts on taps in it. onCreate
 * applies the display setting, attaches the menu layout, then initMenu fills a fixed list of rows
 * and starts a worker that appends the app center's ad apps on the UI thread. onItemClick maps the
 * tapped row's id either to an ad app, looked up in appItems, or to a fixed action. menuItems and
 * appItems are shared between that worker and the click handler.
 */
package at.software.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import at.software.vn.funnyphoto.R;
import at.software.dialog.IntroDialog;
import at.software.settings.SettingManager;
import taurus.appcenter.AppCenterManager;
import taurus.appcenter.AppLauncher;
import taurus.appmenu.AppMenuAdapter;
import taurus.dialog.ExitDialog;
import taurus.dialog.ExitPrompt;
import taurus.facebook.FacebookShareHelper;
import taurus.menuapp.SlidingFragmentActivity;
import taurus.menufuntion.SlidingMenu;
import taurus.model.AdApp;
import taurus.model.AppCenter;
import taurus.model.MenuItem;
import taurus.preference.PreferenceStore;

public class BaseActivity extends SlidingFragmentActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Rows in display order. onItemClick indexes this list by list position, so it must stay in
	 * step with what the adapter shows.
	 */
	public List<MenuItem> menuItems = new ArrayList<MenuItem>();
	public AppMenuAdapter adapter;
	/**
	 * Ad apps whose rows were added to menuItems. onItemClick searches this list by id to find the
	 * package to launch.
	 */
	public List<AdApp> appItems = new ArrayList<AdApp>();

	/**
	 * Static, so the first activity creates it and later ones reuse it. Each onLoad call reapplies
	 * the stored status bar setting to the calling activity's window.
	 */
	public static SettingManager settingManager;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseActivity.initSettingManager(this);

		// customize the SlidingMenu
		setBehindContentView(R.layout.menu_frame);

		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.behind_offset);

		sm.setFadeDegree(0.8f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		initMenu();
	}

	/**
	 * The menu's rows: a header, the items onItemClick handles, the app-center and banner rows,
	 * then the app center's ad apps once it has been read.
	 */
	private void initMenu() {
		menuItems.add(new MenuItem(AppMenuAdapter.VIEW_TYPE_HEADER, R.string.app_name, 0));
		menuItems.add(new MenuItem(3, R.string.Wallpaper, R.drawable.ico_setwallpaper));
		menuItems.add(new MenuItem(4, R.string.Gallery, R.drawable.ic_gallery));
		menuItems.add(new MenuItem(5, R.string.menu_tutorial, R.drawable.ic_menu_tutorial));
		menuItems.add(new MenuItem(6, R.string.menu_setting, R.drawable.ic_menu_setting));
		menuItems.add(new MenuItem(7, R.string.menu_feedback, R.drawable.ic_menu_feedback));
		menuItems.add(new MenuItem(9, R.string.menu_mail, R.drawable.ic_menu_support));
		menuItems.add(new MenuItem(10, R.string.menu_rate, R.drawable.ic_menu_other_app));
		menuItems.add(new MenuItem(11, R.string.menu_fan_page, R.drawable.ic_menu_fan_page));
		menuItems.add(new MenuItem(8, R.string.menu_exit, R.drawable.ic_menu_exit));
		menuItems.add(new MenuItem(AppMenuAdapter.VIEW_TYPE_APP_CENTER, 0, 0));
		menuItems.add(new MenuItem(AppMenuAdapter.VIEW_TYPE_BANNER, 0, 0));
		adapter = new AppMenuAdapter(this, menuItems);
		ListView list = (ListView) findViewById(R.id.menu_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		new Thread(new Runnable() {
			public void run() {
				// Read off the UI thread. A null result leaves the menu with its fixed rows only.
				final AppCenter appCenter = new AppCenterManager().getMenuAppCenter(BaseActivity.this);
				if (appCenter != null) {
					// Both lists are changed on the UI thread, where the adapter reads menuItems,
					// and each ad row lands after the banner row.
					runOnUiThread(new Runnable() {
						public void run() {
							for (AdApp app : appCenter.getListAdApp()) {
								appItems.add(app);
								menuItems.add(new MenuItem(app.getId(), app.getName1(), app.getIcon()));
							}
							adapter.notifyDataSetChanged();
						}
					});
				}
			}
		}).start();
	}

	@Override
	protected void onResume() {
		// Runs on every resume, not only on create, so the current status bar preference is
		// applied whenever the activity returns to the front.
		BaseActivity.initSettingManager(this);
		
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	/**
	 * Init setting.
	 * 
	 * @param activity
	 *            the activity
	 */
	public static void initSettingManager(Activity activity) {
		if (settingManager == null) {
			settingManager = new SettingManager(activity);
		}
		settingManager.onLoad(activity);
	}

	/**
	 * Empty here. Menu ids 3 and 4 call these with a null view, so an override must not use v.
	 */
	public void onWallpaperClick(View v) {
	}

	public void onGalleryClick(View v) {
	}

	public void onFaceBookClick(View v) {
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(),
				R.anim.click);
		v.startAnimation(anim);
		FacebookShareHelper.FacebookShareCall(this,"");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int menuID = menuItems.get(position).getId();
		// Ids above 100 are ad apps, and the first appItems entry with that id is launched. Such
		// an id matches no case below, so the switch then does nothing.
		if (menuID > 100) {
			for (AdApp ad : appItems) {
				if (ad.getId() == menuID) {
					AppLauncher appLauncher = new AppLauncher(this);
					appLauncher.goTOApp(ad.getPackageName(), ad.getPackageId());
					break;
				}
			}
		}
		switch (menuID) {
		case 3:
			onWallpaperClick(null);
			break;
		case 4:
			onGalleryClick(null);
			break;
		case 5:
			PreferenceStore preferenceStore = new PreferenceStore(this);
			// Marks the tutorial as seen before showing it. The intro opens on every tap, whatever
			// the flag was.
			if (!preferenceStore.getBoolean("KEY_TUT", false)) {
				preferenceStore.set("KEY_TUT", true);
			}
			new IntroDialog(this).show();
			break;
		case 6:
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			break;
		case 7:
			new taurus.dialog.FeedbackDialog(this).show();
			break;
		case 8:
			ExitPrompt exitPrompt = new ExitPrompt(this);
			// The exit dialog appears only when ExitPrompt.show returns true.
			if (exitPrompt.show()) {
				new ExitDialog(this).show();
			}
			break;
		case 9:
			taurus.dialog.FeedbackDialog.feedback(this);
			break;
		case 10:
			AppCenterManager.gotoDetailApp(this);
			break;
		case 11:
			FacebookShareHelper.openFanFageIntent(this);
			break;
		default:
			break;
		}
	}
}
