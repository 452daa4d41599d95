/*
 * Builds a popup with two rows of category toggle buttons above an image grid, all sharing one
 * items list of image URLs. Checking a toggle whose category is enabled in preferences refills
 * items with that category's list, refreshes the grid and unchecks every other toggle. For a
 * disabled category, a preview dialog opens first, and its OK does the same work after storing the
 * flag. Callers add toggles with addSlot1 and addSlot2, then call setup, then show(anchor), which
 * places the popup above or below the anchor with a pointing arrow and an animation.
 */
package at.software.customeview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import at.software.dialog.ProgressPreviewDialog;
import at.software.model.CategoryInfo;
import at.software.vn.funnyphoto.R;
import taurus.popup.BasePopup;
import taurus.preference.PreferenceStore;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ToggleGridPopup extends BasePopup implements PopupWindow.OnDismissListener {
	private List<String> items = new ArrayList<String>();

	private View rootView;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	private DisplayImageOptions displayOptions;
	private ItemClickListener itemClickListener;
	/**
	 * Counts of toggles added to each row, read by setup to choose the first row's background.
	 */
	int slot1Count = 0;
	int slot2Count = 0;
	/**
	 * Holds the toggles of both rows, so checking any one toggle unchecks the others across both
	 * rows.
	 */
	List<ToggleButton> toggleButtons = new ArrayList<ToggleButton>();

	/**
	 * Adds a toggle to the first row, with its background showing whether the category was enabled
	 * in preferences when it was added.
	 */
	public void addSlot1(final boolean checked, final CategoryInfo category, final boolean defaultValue) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.item_toggle, null);
		final ToggleButton toggle = (ToggleButton) v
				.findViewById(R.id.toggle_button);
		// The initial state is set before the listener is attached below, so it neither loads
		// items nor opens the dialog.
		toggle.setChecked(checked);
		PreferenceStore store = new PreferenceStore(activity);
		if (store.getBoolean(category.getKey(), defaultValue)) {
			toggle.setBackgroundResource(category.getRes());
		} else {
			toggle.setBackgroundResource(category.getResDis());
		}

		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				PreferenceStore store = new PreferenceStore(activity);
				// The flag is read again on every check rather than kept from when the toggle was
				// added, so enabling a category through the dialog takes effect on the next check.
				if (store.getBoolean(category.getKey(), defaultValue)) {
					if (isChecked) {
						// The list is emptied and refilled in place rather than replaced, because
						// the adapter and the grid click handler both read this same list object.
						items.clear();
						for (String str : category.getList())
							items.add(str);
						// adapter exists only if items was not null when setRootViewId ran.
						if (adapter != null)
							adapter.notifyDataSetChanged();
						// Unchecking the other toggles runs their listeners with isChecked false,
						// which both branches ignore, so no second load or dialog follows.
						for (ToggleButton btn : toggleButtons) {
							if (!btn.equals(toggle)) {
								btn.setChecked(false);
							}
						}

					}

				} else {
					if (isChecked) {
						// Until the flag is stored, the category's list is loaded only after the
						// dialog's OK, and the toggle stays unchecked until then. OK also stores
						// the flag, switches to the enabled background and checks the toggle.
						toggle.setChecked(false);
						new ProgressPreviewDialog(activity, category,
								new ProgressPreviewDialog.OkCallback() {
									@Override
									public final void onOk() {
										toggle.setBackgroundResource(category.getRes());
										PreferenceStore store = new PreferenceStore(
												activity);
										store.set(category.getKey(), true);
										items.clear();
										for (String str : category.getList())
											items.add(str);
										if (adapter != null)
											adapter.notifyDataSetChanged();
										for (ToggleButton btn : toggleButtons) {
											if (!btn.equals(toggle)) {
												btn.setChecked(false);
											}
										}
										toggle.setChecked(true);
									}
								}).show();
					}
				}
			}

		});
		toggleButtons.add(toggle);
		slot1Container.addView(v);
		slot1Count++;
	}

	/**
	 * Adds a toggle to the second row and counts it in slot2Count, with the same check, load and
	 * dialog behaviour as addSlot1.
	 */
	public void addSlot2(final boolean checked, final CategoryInfo category, final boolean defaultValue) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.item_toggle, null);
		final ToggleButton toggle = (ToggleButton) v
				.findViewById(R.id.toggle_button);
		toggle.setChecked(checked);
		PreferenceStore store = new PreferenceStore(activity);
		if (store.getBoolean(category.getKey(), defaultValue)) {
			toggle.setBackgroundResource(category.getRes());
		} else {
			toggle.setBackgroundResource(category.getResDis());
		}

		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				PreferenceStore store = new PreferenceStore(activity);
				if (store.getBoolean(category.getKey(), defaultValue)) {
					if (isChecked) {
						items.clear();
						for (String str : category.getList())
							items.add(str);
						if (adapter != null)
							adapter.notifyDataSetChanged();
						for (ToggleButton btn : toggleButtons) {
							if (!btn.equals(toggle)) {
								btn.setChecked(false);
							}
						}

					}

				} else {
					if (isChecked) {
						toggle.setChecked(false);
						new ProgressPreviewDialog(activity, category,
								new ProgressPreviewDialog.OkCallback() {
									@Override
									public final void onOk() {
										toggle.setBackgroundResource(category.getRes());
										PreferenceStore store = new PreferenceStore(
												activity);
										store.set(category.getKey(), true);
										items.clear();
										for (String str : category.getList())
											items.add(str);
										if (adapter != null)
											adapter.notifyDataSetChanged();
										for (ToggleButton btn : toggleButtons) {
											if (!btn.equals(toggle)) {
												btn.setChecked(false);
											}
										}
										toggle.setChecked(true);
									}
								}).show();
					}
				}
			}

		});
		toggleButtons.add(toggle);
		slot2Container.addView(v);
		slot2Count++;
	}

	/**
	 * Needs to run after all toggles are added, since the counts pick the background: 3 and 0
	 * gives the single background, 3 and 3 the even one, 4 and 2 the uneven one.
	 */
	public void setup() {
		if (slot2Count == 0) {
			slot1Container
					.setBackgroundResource(R.drawable.bg_slot_single);
		} else if (slot1Count == slot2Count) {
			slot1Container
					.setBackgroundResource(R.drawable.bg_slot_even);
		} else {
			slot1Container
					.setBackgroundResource(R.drawable.bg_slot_uneven);
		}
		slot2Container.setBackgroundResource(R.drawable.bg_slot_single);
		dismissView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Stays null when the constructor receives a null items list.
	 */
	private ImageAdapter adapter;
	private final Activity activity;
	/**
	 * Reset to false on each show; onDismiss forwards to dismissListener only while it is false.
	 */
	private boolean suppressDismiss;
	private LinearLayout dismissView;

	private DismissListener dismissListener;

	/**
	 * Measured from the content on the first show and kept for every later show.
	 */
	private int popupWidth = 0;

	/**
	 * Chooses the animation style in show; the constructor sets 5, which picks left, centre or
	 * right by where the arrow sits on screen.
	 */
	private int animationMode;

	private LinearLayout slot1Container;

	private LinearLayout slot2Container;

	private ImageView arrowTop;

	private ImageView arrowBottom;

	private LayoutInflater inflater;

	private GridView gridView;

	public ToggleGridPopup(Activity activity, List<String> items,
			ItemClickListener itemClickListener) {
		super(activity);
		this.activity = activity;
		// items must be assigned before setRootViewId below, which creates the adapter only when
		// items is not null.
		this.items = items;
		this.itemClickListener = itemClickListener;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading)
				.showImageForEmptyUri(R.drawable.image_failed)
				.showImageOnFail(R.drawable.image_failed)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the content and builds the grid adapter, so the fields it uses, activity,
		// items, inflater and itemClickListener, are set before this call.
		setRootViewId(R.layout.popup_toggle_grid);
		animationMode = 5;
	}

	/**
	 * Inflates the layout, looks up the rows, arrows, dismiss area and grid, and sets the result
	 * as the popup's content.
	 */
	public void setRootViewId(int id) {
		rootView = inflater.inflate(id, null);

		slot1Container = (LinearLayout) rootView
				.findViewById(R.id.slot1_container);
		slot2Container = (LinearLayout) rootView
				.findViewById(R.id.slot2_container);
		arrowTop = (ImageView) rootView
				.findViewById(R.id.arrow_top);
		arrowBottom = (ImageView) rootView
				.findViewById(R.id.arrow_bottom);
		dismissView = (LinearLayout) rootView
				.findViewById(R.id.dismiss_area);
		rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		gridView = (GridView) rootView.findViewById(R.id.grid_view);
		// The click handler reads items at click time, so it follows whatever list a toggle loaded
		// last. Both are attached even to an empty list, which a toggle fills later.
		if (items != null) {
			adapter = new ImageAdapter();
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public final void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {
					// The position indexes the current items list, so a click returns a URL from
					// the category loaded last.
					itemClickListener.onItemClick(items.get(position));
				}
			});
		}
		setContentView(rootView);
	}

	/**
	 * Positions the popup against the anchor's rectangle in screen coordinates, chooses the side
	 * with more room, sizes the dismiss area if the content would not fit, moves the arrow under
	 * the anchor's centre and picks an animation.
	 */
	public void show(View anchor) {
		preShow();

		suppressDismiss = false;

		int[] location = new int[2];

		anchor.getLocationOnScreen(location);

		Rect anchorRect = new Rect(location[0], location[1], location[0]
				+ anchor.getWidth(), location[1] + anchor.getHeight());

		// The dismiss area takes its layout height again, so a shrink from an earlier show is undone.
		dismissView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int rootHeight = rootView.getMeasuredHeight();

		if (popupWidth == 0) {
			popupWidth = rootView.getMeasuredWidth();
		}

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		// automatically get X coord of popup (top left)
		int xPos;
		// Example on a 1080-wide screen with a 600-wide popup and a 100-wide anchor at left 700:
		// 700 + 600 exceeds 1080, so xPos becomes 700 - (600 - 100) = 200, right-aligning the
		// popup with the anchor and clamping at 0.
		if ((anchorRect.left + popupWidth) > screenWidth) {
			xPos = anchorRect.left - (popupWidth - anchor.getWidth());
			xPos = (xPos < 0) ? 0 : xPos;
		} else {
			// An anchor wider than the popup gets the popup centred on it; otherwise the popup
			// starts at the anchor's left edge.
			if (anchor.getWidth() > popupWidth) {
				xPos = anchorRect.centerX() - (popupWidth / 2);
			} else {
				xPos = anchorRect.left;
			}
		}
		// The arrow offset is relative to the popup's left edge: with the example above, anchor
		// centre 750 minus xPos 200 gives 550.
		int arrowPos = anchorRect.centerX() - xPos;

		final int dyTop = anchorRect.top;
		final int dyBottom = screenHeight - anchorRect.bottom;

		// A tie in free space places the popup below the anchor.
		boolean onTop = dyTop > dyBottom;

		// vertical position of popup
		final int popupY;
		if (onTop) {
			// When the content is taller than the space above, the popup is pinned 15 pixels from
			// the top and the dismiss area is cut to that space minus the anchor height, e.g. 800
			// - 100 = 700.
			if (rootHeight > dyTop) {
				popupY = 15;
				ViewGroup.LayoutParams layoutParams = dismissView.getLayoutParams();
				layoutParams.height = dyTop - anchor.getHeight();
			} else {
				popupY = anchorRect.top - rootHeight;
			}
		} else {
			popupY = anchorRect.bottom;

			// Below the anchor, the dismiss area is capped at the remaining screen height when the
			// content would run past the bottom.
			if (rootHeight > dyBottom) {
				ViewGroup.LayoutParams layoutParams = dismissView.getLayoutParams();
				layoutParams.height = dyBottom;
			}
		}

		int arrowId = onTop ? R.id.arrow_top
				: R.id.arrow_bottom;
		View showArrow = (arrowId == R.id.arrow_bottom) ? arrowBottom
				: arrowTop;
		View hideArrow = (arrowId == R.id.arrow_bottom) ? arrowTop
				: arrowBottom;
		// The bottom arrow's measured width is used for whichever arrow is shown.
		final int arrowWidth = arrowBottom.getMeasuredWidth();

		showArrow.setVisibility(View.VISIBLE);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow
				.getLayoutParams();

		// Subtracting half the arrow width centres it on the anchor: 550 - 40 / 2 gives a margin
		// of 530.
		param.leftMargin = arrowPos - arrowWidth / 2;

		hideArrow.setVisibility(View.INVISIBLE);

		// Unlike arrowPos, this value is in screen coordinates and is read only by animation mode
		// 5.
		final int arrowX = (anchorRect.centerX()) - (arrowBottom.getMeasuredWidth() / 2);

		switch (animationMode) {
		case 1:
			window
					.setAnimationStyle(onTop ? R.style.anim_pop_up_left : R.style.anim_pop_down_left);
			break;
		case 2:
			window
					.setAnimationStyle(onTop ? R.style.anim_pop_up_right : R.style.anim_pop_down_right);
			break;
		case 3:
			window
					.setAnimationStyle(onTop ? R.style.anim_pop_up_center : R.style.anim_pop_down_center);
			break;
		case 4:
			window
					.setAnimationStyle(onTop ? R.style.anim_pop_up_alternate : R.style.anim_pop_down_alternate);
			break;
		case 5:
			// pick the animation by where the arrow sits horizontally
			if (arrowX <= screenWidth / 4) {
				window.setAnimationStyle(onTop ? R.style.anim_pop_up_left
						: R.style.anim_pop_down_left);
			} else if (arrowX > screenWidth / 4
					&& arrowX < (screenWidth / 4) * 3) {
				window.setAnimationStyle(onTop ? R.style.anim_pop_up_center
						: R.style.anim_pop_down_center);
			} else {
				window
						.setAnimationStyle(onTop ? R.style.anim_pop_up_right : R.style.anim_pop_down_right);
			}
			break;
		}

		// With NO_GRAVITY, xPos and popupY are taken as offsets from the screen's top-left corner.
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, popupY);
	}

	/**
	 * Registers this popup as the window's dismiss listener through the overload that takes a
	 * PopupWindow.OnDismissListener, then stores the caller's listener for onDismiss to forward
	 * to.
	 */
	public void setOnDismissListener(DismissListener listener) {
		setOnDismissListener(this);

		dismissListener = listener;
	}

	@Override
	public void onDismiss() {
		if (!suppressDismiss && dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	@Override
	protected void onShow() {
		super.onShow();
	}

	public interface DismissListener {
		public abstract void onDismiss();
	}

	/**
	 * Kept in each grid cell's tag, so a recycled cell reuses its image and progress bar without
	 * looking them up again.
	 */
	final class ViewHolder {
		ImageView image;
		ProgressBar progressBar;
	}

	public interface ItemClickListener {
		public abstract void onItemClick(String item);
	}

	public final class ImageAdapter extends BaseAdapter {

		/**
		 * Records each URL that has finished loading with a bitmap, so the fade-in plays only the
		 * first time an image completes.
		 */
		final List<String> loadedUrls = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public final int getCount() {
			// The count comes straight from the shared list, so after a toggle refills it,
			// notifyDataSetChanged shows the new category's size.
			return items.size();
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			final ViewHolder capturedHolder;
			// A null convertView means no cell can be recycled, so a new cell is inflated and
			// given its holder.
			if (view == null) {
				view = activity.getLayoutInflater().inflate(
						R.layout.item_grid_image, parent, false);
				capturedHolder = new ViewHolder();
				assert view != null;
				capturedHolder.image = (ImageView) view
						.findViewById(R.id.grid_image);
				capturedHolder.progressBar = (ProgressBar) view
						.findViewById(R.id.grid_progress);

				view.setTag(capturedHolder);
			} else {
				capturedHolder = (ViewHolder) view.getTag();
			}

			String url = items.get(position);
			// The listeners capture this cell's holder, and they update its progress bar while the
			// image loads.
			imageLoader.displayImage(url, capturedHolder.image, displayOptions,
					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(final String imageUri, View v) {
							capturedHolder.progressBar.setProgress(0);
							capturedHolder.progressBar
									.setVisibility(View.VISIBLE);
						}

						@Override
						public final void onLoadingFailed(final String imageUri, View v,
								final FailReason failReason) {
							capturedHolder.progressBar.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(final String imageUri, View v,
								final Bitmap loadedImage) {
							capturedHolder.progressBar.setVisibility(View.GONE);
							if (loadedImage != null) {
								// A URL loaded again, for example after a cell is recycled or a
								// category is checked again, is already listed and shows without
								// the fade.
								boolean firstDisplay = !loadedUrls
										.contains(imageUri);
								if (firstDisplay) {
									FadeInBitmapDisplayer.animate(capturedHolder.image,
											300);
									loadedUrls.add(imageUri);
								}
							}
						}
					}, new ImageLoadingProgressListener() {
						@Override
						public final void onProgressUpdate(String uri, View view, int current, int total) {
							// Converts the byte counts to a percentage: 512 of 2048 sets the bar
							// to 25.
							capturedHolder.progressBar.setProgress(Math
									.round(100.0f * current / total));
						}
					});
			return view;
		}
	}

}
