/*
 * Shows the static wallpaperList in a GridView through ThumbAdapter, which loads each thumbnail by
 * URL through the shared ImageLoader with one set of display options. A tap points one reused
 * ImageDialog at the tapped item's full-size URL. The list is read directly by the adapter and the
 * click handler and is never copied.
 */
package at.software.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import at.software.vn.funnyphoto.R;
import at.software.dialog.ImageDialog;
import at.software.model.ImageUrls;
import at.software.photo.FadeInImageListener;
import at.software.settings.SettingManager;
import at.software.stickers.StoragePaths;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The wallpapers as a grid of thumbnails. A tap shows the full picture in an ImageDialog whose
 * download button saves it into StoragePaths.wallpaperDir.
 */
public class WallpaperActivity extends Activity {
	/** Set by the caller before the activity starts. */
	public static List<ImageUrls> wallpaperList;
	/** Name of the extra that carries the ad unit; there is no ad network, so it is not read. */
	public static final String adUnitKey = "KEY_AD_UNIT";

	private ImageDialog previewDialog;
	/**
	 * The shared instance that the Application initialises at start-up.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new SettingManager(this).onLoad(this);

		setContentView(R.layout.activity_wallpaper);

		// RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha. Memory and
		// disc caching keep thumbnails from being fetched again when the grid scrolls back.
		this.imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading)
				.showImageForEmptyUri(R.drawable.image_error)
				.showImageOnFail(R.drawable.image_error).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		GridView gridView = (GridView) findViewById(R.id.grid);
		gridView.setAdapter(new ThumbAdapter());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes wallpaperList directly, matching ThumbAdapter's getItem.
				String url = wallpaperList.get(position).getUrlFull();
				// One dialog is reused, as in GalleryActivity; only its URL changes.
				if (previewDialog == null) {
					previewDialog = new ImageDialog(WallpaperActivity.this,
							StoragePaths.wallpaperDir, url, true);
				}
				// A tap while the dialog is open does nothing, so the URL is never swapped under a
				// visible preview.
				if (!previewDialog.isShowing()) {
					previewDialog.setUrl(url);
					previewDialog.show();
				}
			}
		});
	}

	/** Support back button */
	public void onBackClick(View v) {
		finish();
	}

	final class ThumbAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return wallpaperList.size();
		}

		@Override
		public Object getItem(int position) {
			return wallpaperList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled; a reused convertView is given the new position's URL, and the
			// loader ties each load to its ImageView.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_wallpaper, parent, false);
			}
			// The root of item_wallpaper must be an ImageView, since the whole inflated view is
			// cast to one.
			imageLoader.displayImage(wallpaperList.get(position).getUrlThumb(),
					(ImageView) convertView, imageOptions, new FadeInImageListener());
			return convertView;
		}
	}
}
