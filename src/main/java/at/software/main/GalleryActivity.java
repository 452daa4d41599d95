/*
 * Shows the images of one folder as a grid, newest first, with a full-size preview on tap and a
 * multi-select mode for deleting files. onCreate picks the folder from the intent extras or a
 * default path and lists it on a worker thread. The list is then sorted and bound on the UI
 * thread. A long press toggles selectionMode, and ImageAdapter rebinds cells to show check boxes
 * whose changes fill selectedPaths for the delete button to use. The back key leaves selection
 * mode before it closes the screen.
 */
package at.software.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;
import at.software.dialog.ImageDialog;
import at.software.photo.FadeInImageListener;
import at.software.settings.SettingManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import taurus.advertiser.IconAdLoader;

public class GalleryActivity extends Activity implements View.OnClickListener {

	/**
	 * File names are appended to this path directly, so it must end with a separator, as the
	 * default does.
	 */
	String folderPath;
	/**
	 * Set to null when the folder can't be listed. The grid is then hidden and no adapter is
	 * created, so nothing reads the null list.
	 */
	List<String> imagePaths = new ArrayList<String>();
	GridView gridView;
	ImageAdapter imageAdapter;
	private String shortTitle = "";
	/**
	 * While true, every cell shows its check box and the delete button is visible.
	 */
	private boolean selectionMode = false;
	private ImageDialog previewDialog;
	private Button deleteButton;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	/**
	 * Paths of checked cells, each at most once. Leaving selection mode keeps them, so they
	 * reappear checked when the mode is entered again.
	 */
	private List<String> selectedPaths = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new SettingManager(this).onLoad(this);

		setContentView(R.layout.activity_gallery);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			folderPath = bundle.getString("KEY_PATCH_PICTURE");
			shortTitle = bundle.getString("KEY_PATCH_SHORT");
		} else {
			folderPath = Environment.getExternalStorageDirectory().toString()
					+ "/Picture/Photo Frame/";
		}

		((TextView) findViewById(R.id.title))
				.setText(shortTitle);

		this.imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading)
				.showImageForEmptyUri(R.drawable.image_error)
				.showImageOnFail(R.drawable.image_error).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

		deleteButton = (Button) findViewById(R.id.delete);
		deleteButton.setOnClickListener(this);

		gridView = (GridView) findViewById(R.id.grid);
		this.imagePaths = new ArrayList<String>();
		imagePaths.clear();
		new Thread(new Runnable() {
			@Override
			public void run() {
				synchronized (this) {
					try {
						File mediaFolder = new File(folderPath);
						// Creates the last folder level if it is missing. listFiles gives null
						// when the path is not a listable directory, and the loop's
						// NullPointerException is caught below. A null folderPath also throws that
						// exception in new File.
						mediaFolder.mkdir();
						File[] medias = mediaFolder.listFiles();
						for (int i = 0; i < medias.length; i++) {
							GalleryActivity.this.imagePaths.add(GalleryActivity.this.folderPath + medias[i].getName());
						}
					} catch (NullPointerException e) {
						GalleryActivity.this.imagePaths = null;
					}
					GalleryActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (GalleryActivity.this.imagePaths != null) {
								// Sorted and bound here on the UI thread, after the list is
								// complete, so the adapter never sees it half filled.
								Collections.sort(
										GalleryActivity.this.imagePaths, new GalleryActivity.ModifiedDateComparator());
								GalleryActivity.this.gridView.setVisibility(View.VISIBLE);
								GalleryActivity.this.imageAdapter = new GalleryActivity.ImageAdapter();
								GalleryActivity.this.gridView.setAdapter(GalleryActivity.this.imageAdapter);
								GalleryActivity.this.imageAdapter
										.notifyDataSetChanged();
							} else {
								GalleryActivity.this.gridView.setVisibility(View.INVISIBLE);
							}
						}
					});
				}
			}
		}).start();

	}

	@Override
	protected void onResume() {
		IconAdLoader.show(this, R.id.ad_container,
				IconAdLoader.MODE_TWO, true,
				GalleryActivity.class.getCanonicalName());
		super.onResume();
	}

	public final class ImageAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return GalleryActivity.this.imagePaths.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Recycled cells keep their holder in the view tag, so the lookups run only when a
			// cell is first inflated.
			if (convertView == null) {
				convertView = GalleryActivity.this.getLayoutInflater().inflate(
						R.layout.item_gallery, parent, false);
				holder = new ViewHolder();
				assert convertView != null;
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.image);
				holder.progressBar = (ProgressBar) convertView
						.findViewById(R.id.progress);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.check);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final String path = imagePaths.get(position);
			GalleryActivity.this.imageLoader.displayImage("file://" + path,
					holder.imageView, GalleryActivity.this.imageOptions,
					new FadeInImageListener());

			// Listeners are replaced on each bind because a recycled cell may have shown another
			// path. This must come before setChecked below; otherwise that call would update the
			// selection for the cell's previous path.
			holder.checkBox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							if (isChecked) {
								if (!selectedPaths.contains(path)) {
									selectedPaths.add(path);
								}
							} else if (selectedPaths.contains(path)) {
								selectedPaths.remove(path);
							}
						}
					});

			holder.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// One preview dialog is created on the first tap and then reused. Each tap
					// points it at the tapped file, and a tap while it is showing is ignored.
					if (previewDialog == null) {
						previewDialog = new ImageDialog(
								GalleryActivity.this, folderPath, "file://"
										+ path, false);
					}
					if (previewDialog != null && !previewDialog.isShowing()) {
						previewDialog.setUrl("file://" + path);
						previewDialog.show();
					}
				}
			});

			holder.imageView
					.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							// Rebinding all cells applies the new mode. Entering it, this cell's box
							// is shown and checked, which adds its path to selectedPaths.
							if (!selectionMode) {
								deleteButton.setVisibility(View.VISIBLE);
								selectionMode = true;
								holder.checkBox.setVisibility(View.VISIBLE);
								holder.checkBox.setChecked(true);
							} else {
								deleteButton.setVisibility(View.GONE);
								selectionMode = false;
							}
							if (imageAdapter != null) {
								imageAdapter.notifyDataSetChanged();
							}
							// Returning false leaves the long press unconsumed.
							return false;
						}
					});

			if (GalleryActivity.this.selectionMode) {
				holder.checkBox.setVisibility(View.VISIBLE);
				// setChecked fires the new listener, which only adds or removes this same path, so
				// the selection is unchanged.
				holder.checkBox.setChecked(selectedPaths.contains(path));
			} else {
				holder.checkBox.setVisibility(View.GONE);
			}
			holder.progressBar.setVisibility(View.GONE);
			return convertView;
		}

		final class ViewHolder {
			ImageView imageView;
			ProgressBar progressBar;
			CheckBox checkBox;
		}
	}

	/**
	 * Orders files newest first by last-modified time. Example: with a.jpg modified at 2000 ms and
	 * b.jpg at 1000 ms, compare(a, b) compares date 1000 against date 2000 and gives -1, so a
	 * comes first. A null or empty path on either side gives 0. A missing file reports time 0 and
	 * sorts after existing ones.
	 */
	public final class ModifiedDateComparator implements Comparator<String> {

		@Override
		public int compare(String path1, String path2) {
			int result = 0;
			if (path1 != null && path2 != null) {
				if (!path1.equals("") && !path2.equals("")) {
					try {
						File file1 = new File(path1);
						Date date1 = new Date(file1.lastModified());
						final File file2 = new File(path2);
						final Date date2 = new Date(file2.lastModified());
						result = date2.compareTo(date1);
					} catch (Exception e) {
						// don't scene by modifidate
					}
				}
			}
			return result;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.equals(deleteButton)) {
			// This runs only when something is selected. Each file is deleted and rescanned so the
			// media index forgets it; the worker reads a copy of the selection, and the grid's list
			// is changed on the UI thread, which reads it.
			if (selectedPaths != null && selectedPaths.size() > 0) {
				final List<String> deleted = new ArrayList<String>(selectedPaths);
				new Thread(new Runnable() {
					@Override
					public void run() {
						synchronized (this) {
							for (String path : deleted) {
								taurus.file.FileUtils.deleteFile(path);
								taurus.file.FileUtils.scanFile(GalleryActivity.this,
										path);
							}
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									imagePaths.removeAll(deleted);
									imageAdapter.notifyDataSetChanged();
								}
							});
						}
					}
				}).start();
			}
		}
	}

	public void onBackClick(View v) {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// In selection mode, Back only leaves the mode. The key is consumed either way.
			if (selectionMode) {
				deleteButton.setVisibility(View.GONE);
				selectionMode = false;
				if (imageAdapter != null) {
					imageAdapter.notifyDataSetChanged();
				}
			} else {
				finish();
			}
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
