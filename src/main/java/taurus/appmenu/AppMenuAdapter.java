/*
 * Builds the rows of a menu list from MenuItem ids: three negative ids mark a section header, the
 * app-center strip and a big banner, and any other id gives an icon-and-label row. The app-center
 * and banner rows take data from AppCenterManager's shared AppCenter and keep it in appCenterApps
 * and bigBanners, so later rebuilds reuse it. Images load asynchronously through ImageLoader with
 * loading and error placeholders and memory and disk caching. Every getView call inflates a new
 * view; convertView is never reused.
 */
package taurus.appmenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Random;

import taurus.appcenter.AppCenterManager;
import taurus.appcenter.AppLauncher;
import taurus.customview.ScaleImageView;
import taurus.model.AdApp;
import taurus.model.AppCenter;
import taurus.model.AppInfo;
import taurus.model.MenuItem;
import at.software.vn.funnyphoto.R;

public final class AppMenuAdapter extends BaseAdapter {

	private List<MenuItem> menuItems;
	private List<AppInfo> appCenterApps;
	private List<AdApp> bigBanners;

	Activity activity;

	/**
	 * Sentinel ids compared against MenuItem.getId; ordinary items must not use -1, -2 or -3.
	 */
	public static int VIEW_TYPE_HEADER = -1;
	public static int VIEW_TYPE_APP_CENTER = -2;
	public static int VIEW_TYPE_BANNER = -3;

	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader;

	public AppMenuAdapter(Activity activity, List<MenuItem> menuItems) {
		this.activity = activity;
		this.menuItems = menuItems;
		imageLoader = ImageLoader.getInstance();
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading)
				.showImageOnFail(R.drawable.image_error)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view;
		MenuItem menuItem = menuItems.get(position);
		// Row type comes only from the item's id, so getViewTypeCount is left at its default.
		if (menuItem.getId() == VIEW_TYPE_HEADER) {
			view = LayoutInflater.from(activity).inflate(
					R.layout.menu_header,
					null);
			TextView nameTV = (TextView) view
					.findViewById(R.id.header_name);
			nameTV.setText(menuItem.getNameRes());
		} else if (menuItem.getId() == VIEW_TYPE_APP_CENTER) {
			view = LayoutInflater.from(activity).inflate(
					R.layout.menu_app_center,
					null);
			LayoutInflater layoutInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout appListLayout = (LinearLayout) view
					.findViewById(R.id.app_center_list);
			// The first call can do file and network I/O on the thread running getView.
			AppCenter appCenter = new AppCenterManager()
					.getMenuAppCenter(activity);
			// The list is fetched only while it is empty, so once filled it stays fixed for this
			// adapter.
			if (appCenter != null && (appCenterApps == null || appCenterApps.size() == 0)) {
				appCenterApps = appCenter
						.getListMenuApp(activity);
			}
			appListLayout.removeAllViews();
			if (appCenterApps != null) {
				for (final AppInfo appInfo : appCenterApps) {
					View appView = layoutInflater.inflate(
							R.layout.app_center_item,
							null);
					ImageView iconIV = (ImageView) appView
							.findViewById(R.id.app_icon);
					View installed = appView
							.findViewById(R.id.app_installed);
					imageLoader.displayImage(
							appInfo.getIcon(), iconIV, imageOptions,
							null);
					iconIV.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(final View view) {
							view.startAnimation(AnimationUtils
									.loadAnimation(
											activity,
											R.anim.click));
							// App-center tiles pass an empty second argument, while banners pass
							// getPackageId.
							new AppLauncher(activity)
									.goTOApp(appInfo.getPackageName(),
											"");
						}
					});
					// Visibility is set both ways, so the badge reflects isInstall exactly.
					if (appInfo.isInstall()) {
						installed.setVisibility(View.VISIBLE);
					} else {
						installed.setVisibility(View.GONE);
					}
					appListLayout.addView(appView);
				}
			}
			// The "more" tile is always added last, even when no apps are loaded.
			View moreView = layoutInflater.inflate(
					R.layout.app_center_item, null);
			ImageView more = (ImageView) moreView
					.findViewById(R.id.app_icon);
			more.setImageResource(R.drawable.more_apps);
			more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					v.startAnimation(AnimationUtils
							.loadAnimation(activity,
									R.anim.click));
					AppCenterManager.goToTaurusApps(activity);
				}
			});
			appListLayout.addView(moreView);
		} else if (menuItem.getId() == VIEW_TYPE_BANNER) {
			view = LayoutInflater.from(activity).inflate(
					R.layout.menu_banner,
					null);
			ScaleImageView bannerImage = (ScaleImageView) view
					.findViewById(R.id.banner_image);
			if (bigBanners == null || bigBanners.size() == 0) {
				AppCenter appCenter = new AppCenterManager()
						.getMenuAppCenter(activity);
				if (appCenter != null) {
					bigBanners = appCenter.getListBigBanner(activity);
				}
			}
			// With no banners the row keeps an empty image and no click handler.
			if (bigBanners != null && bigBanners.size() != 0) {
				// A banner is picked anew on every getView, so scrolling can change it; with 3
				// banners each has a 1/3 chance.
				final AdApp adApp = bigBanners.get(new Random()
						.nextInt(bigBanners.size()));
				imageLoader
						.displayImage(
								adApp.getBannerUrlBig(),
								bannerImage, imageOptions, null);
				bannerImage.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						v.startAnimation(AnimationUtils
								.loadAnimation(activity,
										R.anim.click));
						new AppLauncher(activity).goTOApp(
								adApp.getPackageName(), adApp.getPackageId());
					}
				});
			}
		} else {
			view = LayoutInflater.from(activity).inflate(
					R.layout.menu_item,
					null);
			ImageView iconIV = (ImageView) view
					.findViewById(R.id.item_icon);
			TextView nameTV = (TextView) view
					.findViewById(R.id.item_name);
			// A non-empty icon URL wins over getIconRes, and a non-empty name string wins over
			// getNameRes; an empty string counts as absent.
			if (menuItem.getIconUrl() != null
					&& !menuItem.getIconUrl().equals("")) {
				imageLoader.displayImage(menuItem.getIconUrl(),
						iconIV, imageOptions, null);
			} else {
				iconIV.setBackgroundResource(menuItem.getIconRes());
			}
			if (menuItem.getNameString() != null
					&& !menuItem.getNameString().equals("")) {
				nameTV.setText(menuItem.getNameString());
			} else {
				nameTV.setText(menuItem.getNameRes());
			}
		}
		return view;
	}

	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public Object getItem(final int position) {
		// Returns null for every position, so getItemAtPosition yields null; callers index
		// menuItems with the position instead.
		return null;
	}

	@Override
	public long getItemId(final int position) {
		// The id is the position itself, matching the menuItems index.
		return position;
	}

}
