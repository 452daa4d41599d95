/*
 * Shows taurus.model.AppInfo entries in a ListView. The list starts empty. A background thread
 * asks AppCenterManager for the app center, then hands the result to the UI thread, where apps is
 * replaced and the adapter is told. A tap passes the package name to AppLauncher.
 */
package taurus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import at.software.vn.funnyphoto.R;
import taurus.appcenter.AppCenterManager;
import taurus.appcenter.AppLauncher;
import taurus.model.AppCenter;
import taurus.model.AppInfo;

/**
 * The maker's other apps as the app center lists them; a tap opens the app or its store page.
 */
public class MaketActivity extends Activity {
	/**
	 * Read by the adapter and the click handler on the UI thread and only replaced there, so the
	 * worker thread never touches it.
	 */
	List<AppInfo> apps = new ArrayList<AppInfo>();
	private AppAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maket);

		ListView listView = (ListView) findViewById(R.id.app_list);
		adapter = new AppAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The package id argument is passed empty here, while IconAdLoader passes one.
				new AppLauncher(MaketActivity.this).goTOApp(apps.get(position).getPackageName(), "");
			}
		});

		// The app center may be fetched from the network, so it is read off the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The thread holds MaketActivity.this, so the activity stays reachable until the
				// fetch returns.
				AppCenter appCenter = new AppCenterManager().getMenuAppCenter(MaketActivity.this);
				// Offline and with no cache for today there is no app center; the list stays empty.
				if (appCenter == null) {
					return;
				}
				final List<AppInfo> list = appCenter.getListMenuApp(MaketActivity.this);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The whole list is swapped, never edited in place, and the adapter is
						// told after the swap.
						apps = list;
						adapter.notifyDataSetChanged();
					}
				});
			}
		}).start();
	}

	final class AppAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Zero until the fetch returns, so no rows show at first.
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_maket, parent, false);
			}
			AppInfo app = apps.get(position);
			// The icon is a URI string loaded through the shared ImageLoader.
			ImageLoader.getInstance().displayImage(app.getIcon(),
					(ImageView) convertView.findViewById(R.id.app_icon));
			((TextView) convertView.findViewById(R.id.app_name)).setText(app.getName());
			return convertView;
		}
	}
}
