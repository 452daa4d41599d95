/*
 * Shows a popup anchored to a view with a grid of image thumbnails the user can pick from. The
 * constructor inflates the layout and fills the grid from the given URL list, capped at a maximum
 * unless a stored show-all preference is set. Tabs added afterwards swap the grid contents, and a
 * history tab reads saved photo records from a file. The adapter reads the shared items list,
 * which is refilled in place and followed by notifyDataSetChanged. show() places the window beside
 * its anchor, shrinking the body when space is short; setup belongs after the tabs are added.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import at.software.vn.funnyphoto.R;
import at.software.model.ImageUrls;
import at.software.model.PhotoRecord;
import at.software.photo.HistoryDateComparator;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import taurus.constants.AppConstants;
import taurus.customview.ButtonImage;
import taurus.dialog.ConfirmDialog;
import taurus.file.FileUtils;
import taurus.popup.BasePopup;
import taurus.preference.PreferenceStore;

public class ImageGalleryPopup extends BasePopup implements PopupWindow.OnDismissListener {

	private View rootView; // The root view for the popup content
	private ImageView arrowUp; // The arrow element
	private ImageView arrowDown; // The arrow element
	private LayoutInflater inflater; // LayoutInflater used for with view manager
	private Activity activity; // The host activity
	private LinearLayout dismissArea;
	private GalleryDismissListener dismissListener; // The dismiss listener
	private int animationMode; // The animation style

	/**
	 * Created in setRootViewId; it is still null during the first populateItems call, which is why
	 * that method checks it before notifying.
	 */
	private ThumbAdapter thumbAdapter;

	// images
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Holds the show-all flag, the stored cap and the count of closed confirm dialogs that
	 * populateItems reads and writes.
	 */
	private PreferenceStore prefs;

	// data
	private List<ImageUrls> sourceItems = new ArrayList<ImageUrls>();
	/**
	 * What the grid shows; populateItems and the history tab clear and refill this same list, so
	 * the adapter, which reads it by index, sees each change after notifyDataSetChanged.
	 */
	private List<ImageUrls> items = new ArrayList<ImageUrls>();
	/**
	 * Measured on the first show and then reused, so later shows place the popup with that first
	 * width.
	 */
	private int popupWidth = 0;
	private DisplayImageOptions displayOptions;
	private GridView thumbGrid;
	private LinearLayout tabContainer, footerLayout;
	private ImageView emptyView;
	private ButtonImage clearHistoryButton;
	private Button moreButton;
	/**
	 * Checked in onDismiss; show() resets it to false before each display.
	 */
	private boolean suppressDismiss;
	private GalleryItemListener itemListener;
	private String historyPath;
	/**
	 * Cap on thumbnails shown before the more button appears; the constructor replaces this
	 * default.
	 */
	private int maxItems = 70;

	/**
	 * Counts tabs added by addTab and addTabHistory; setup compares it with activeTab.
	 */
	int tabCount = 0;

	/**
	 * Chooses the tab strip background in setup: 0 gives the plain panel, a value equal to
	 * tabCount the last-tab panel, and any other value the inner panel.
	 */
	int activeTab = 0;
	/**
	 * Every tab toggle, so that checking one can uncheck the rest.
	 */
	List<ToggleButton> tabButtons = new ArrayList<ToggleButton>();

	/**
	 * prefs, sourceItems and maxItems are set before setRootViewId because that call runs
	 * populateItems, which reads all three.
	 */
	public ImageGalleryPopup(Activity act, List<ImageUrls> urls, int max, GalleryItemListener listener) {
		super(act);
		prefs = new PreferenceStore(act);
		this.activity = act;
		this.itemListener = listener;
		this.sourceItems = urls;
		this.maxItems = max;
		// Thumbnails show a loading drawable while fetched and an error drawable for a missing URI
		// or a failed load, are cached in memory and on disc, and decode as RGB_565.
		this.displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.image_loading) // resource or drawable
        .showImageForEmptyUri(R.drawable.image_error) // resource or drawable
        .showImageOnFail(R.drawable.image_error) // resource or drawable
        .cacheInMemory(true)
        .cacheOnDisc(true) 
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
	
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Binding the views here means tabContainer and the other view fields are ready before any
		// tab is added.
		setRootViewId(R.layout.popup_gallery);
		// animation chosen from the anchor position
		animationMode = 5;
	}

	/**
	 * Adds a toggle tab that shows the given list when checked; it must follow setRootViewId since
	 * it adds to tabContainer. Unchecking does nothing here.
	 */
	public void addTab(boolean checked, int selector, final List<ImageUrls> urls) {
		final View tabView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tab_item, null);			
		final ToggleButton toggle = (ToggleButton) tabView.findViewById(R.id.tab_toggle);			
		toggle.setBackgroundResource(selector);
		toggle.setChecked(checked);				
		toggle.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton button, boolean isChecked) {			
				if (isChecked){
					// Applies the same cap and more-button logic as the first fill.
					populateItems(urls);
					
					// Unchecking the others fires their listeners with false, which for the
					// history tab hides the clear button.
					for(ToggleButton other: tabButtons) {
						if (!other.equals(toggle)){
							other.setChecked(false);
						}
					}
					
					// Hides the empty image that the history tab may have left showing.
					if (emptyView.getVisibility() != View.GONE) {		
						emptyView.setVisibility(View.GONE);	
                    }	
					
					return;
				}
			}
		});		
		
		tabButtons.add(toggle);	
		tabContainer.addView(tabView);
		tabCount++;		
	}	
	
	/**
	 * Adds a tab listing PhotoRecord objects read from the file at path; the clear button deletes
	 * that same path.
	 */
	public void addTabHistory(String path) {
		this.historyPath = path;		
		final View tabView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tab_item, null);			
		final ToggleButton toggle = (ToggleButton) tabView.findViewById(R.id.tab_toggle);			
		toggle.setBackgroundResource(R.drawable.tab_history);		
		toggle.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton button, boolean isChecked) {			
				if (isChecked){
					// History has no cap, so the more button is hidden.
					if (moreButton.getVisibility() != View.GONE) {
						moreButton.setVisibility(View.GONE);
					}
					
					clearHistoryButton.setVisibility(View.VISIBLE);
					List<PhotoRecord> records = new ArrayList<PhotoRecord>();
					File hfile = new File(historyPath);
					// A missing file makes the stream constructor throw FileNotFoundException,
					// caught below, and the record list stays empty.
					try (FileInputStream fis = new FileInputStream(hfile);
							ObjectInputStream input = new ObjectInputStream(fis)) {
						if (hfile.exists()) {
							// read records until a null entry or the end of the stream
							while(true) {
								// Objects of other types are skipped; reaching the end of the
								// stream throws EOFException, an IOException caught below, so the
								// records read so far are kept.
								Object element = input.readObject();
								if (element != null) {
									if (element instanceof PhotoRecord) {
										records.add((PhotoRecord) element);
									}
								} else {
									break;
								}
							}
						}				
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (StreamCorruptedException e) {
						e.printStackTrace();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}			
							
					// Ordered by HistoryDateComparator before each record becomes a thumbnail and
					// full URL pair.
					Collections.sort(records, new HistoryDateComparator());	
					ImageGalleryPopup.this.items.clear();
					for(PhotoRecord record: records) {							
						ImageGalleryPopup.this.items.add(new ImageUrls(record.getUrlThumb(), record.getUrl()));
					}		
					
					thumbAdapter.notifyDataSetChanged();
					
					for(ToggleButton other: tabButtons) {
						if (!other.equals(toggle)){
							other.setChecked(false);
						}
					}
					
					if (ImageGalleryPopup.this.items.size() == 0){	
						emptyView.setVisibility(View.VISIBLE);
						emptyView.setImageResource(R.drawable.history_empty);	
					} else {
						emptyView.setVisibility(View.GONE);
					}								
				} else {
					// Hiding it on uncheck keeps the clear button visible only while the history
					// tab is checked.
					clearHistoryButton.setVisibility(View.GONE);
				}
			}
		});		
		
		tabButtons.add(toggle);	
		tabContainer.addView(tabView);
		tabCount++;		
	}
	
	/**
	 * The background choice depends on tabCount, so call this after adding tabs. Example: with
	 * three tabs, activeTab 3 gives panel_background_last and activeTab 2 gives
	 * panel_background_inner.
	 */
	public void setup(){
		if (activeTab == 0) tabContainer.setBackgroundResource(R.drawable.panel_background);
		else {
			if (tabCount == activeTab) tabContainer.setBackgroundResource(R.drawable.panel_background_last); else tabContainer.setBackgroundResource(R.drawable.panel_background_inner);
		}
		
		footerLayout.setBackgroundResource(R.drawable.panel_background);
		
		dismissArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				dismiss();				
			}
		});
	}
	
	/**
	 * Inflates the layout, binds every view field, fills the grid and sets the root as window
	 * content; moreButton must be bound before populateItems runs because that method changes its
	 * visibility.
	 */
	public void setRootViewId(int id) {
		rootView = inflater.inflate(id, null);
		arrowDown = (ImageView) rootView.findViewById(R.id.arrow_down);
		arrowUp = (ImageView) rootView.findViewById(R.id.arrow_up);
		dismissArea = (LinearLayout) rootView.findViewById(R.id.popup_body);
		tabContainer = (LinearLayout) rootView.findViewById(R.id.tab_container);
		footerLayout = (LinearLayout) rootView.findViewById(R.id.footer);
		emptyView = (ImageView) rootView.findViewById(R.id.empty_image);

		rootView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		clearHistoryButton = (ButtonImage)  rootView.findViewById(R.id.clear_history);
		moreButton  = (Button) rootView.findViewById(R.id.more);
		thumbGrid = (GridView) rootView.findViewById(R.id.grid);		
		
		populateItems(sourceItems);		
		
		// The adapter and click handler are attached even when the first fill is empty, since a
		// tab or the history can fill the grid later.
		if (items != null) {
			thumbAdapter = new ThumbAdapter();		
			thumbGrid.setAdapter(thumbAdapter);
			thumbGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Passes the ImageUrls at that index of items, so it matches whichever list is
					// currently shown.
					itemListener.onItemClick(items.get(position));	
				}
			});
		}

		clearHistoryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {					
				// Deletes the history file, empties the grid and shows the empty image while the
				// history tab stays checked.
				FileUtils.deleteFile(historyPath);
				items.clear();
				thumbAdapter.notifyDataSetChanged();									
				emptyView.setVisibility(View.VISIBLE);
			}
		});
		
		// Giving the empty image a click listener makes it clickable, so taps on it are handled by
		// it rather than passed on.
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				
			}
		});
		
		setContentView(rootView);
	}

	/**
	 * Copies urls into items: all of them when show-all is stored, otherwise the first maxItems
	 * with a more button offering the rest. Example: 100 URLs and maxItems 70 show 70 plus the
	 * button; with show-all set, all 100 show and the button is hidden. KEY_MAX_MORE stores the
	 * cap in use, 0 meaning none.
	 */
	private void populateItems(List<ImageUrls> urls) {
		final List<ImageUrls> newItems = urls;		
		int maxMore = maxItems;
		
		if (!prefs.getBoolean(AppConstants.KEY_SHOW_ALL, false)){
			prefs.set("KEY_MAX_MORE", maxItems);
		} else {
			prefs.set("KEY_MAX_MORE", 0);
			maxMore = 0;
		}
					
		items.clear();
	
		// A maxItems of 0 or less also lands here and shows every item.
		if (maxMore <= 0) {
			for(ImageUrls item: newItems){
				items.add(item);
			}	
			
			if (moreButton.getVisibility() != View.GONE) {
				moreButton.setVisibility(View.GONE);
			}
			
			if (thumbAdapter != null) {
				thumbAdapter.notifyDataSetChanged();
			}		
			
			return;
		}	
		
		int count = 0;
		// count is the smaller of list size and cap, so a short list shows whole, yet the more
		// button still appears.
		if (newItems.size() < maxMore){
			count = newItems.size();
		} else {
			count = maxMore;
		}
		for(int i = 0; i < count; i++){
			items.add(newItems.get(i));
		}	
			
		if (thumbAdapter != null) {
			thumbAdapter.notifyDataSetChanged();
		}		
			
		if (moreButton.getVisibility() != View.VISIBLE) {
			moreButton.setVisibility(View.VISIBLE);
		}	
		
		// The listener captures newItems, so confirming shows the full list passed to this call.
		moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {	
				String message = activity.getString(R.string.confirm_show_more);	
				new ConfirmDialog(activity,
						message, new ConfirmDialog.ConfirmListener() {
							@Override
							public final void onOk() {
								// Accepting stores show-all, so later fills skip the cap.
								items.clear();
								prefs.set(AppConstants.KEY_SHOW_ALL, true);
								prefs.set("KEY_MAX_MORE", 0);
								for(ImageUrls item: newItems){
									items.add(item);
								}	
										
								if (thumbAdapter != null) {
									thumbAdapter.notifyDataSetChanged();
								}		
										
								if (moreButton.getVisibility() != View.GONE) {
									moreButton.setVisibility(View.GONE);
								}
							}

							@Override
							public final void onClose() {								
								// Closing still shows the full list this time; only the first
								// close, when the stored count is 0, also stores show-all, and
								// each close adds one to the count.
								int closeCount = prefs.getInt("KEY_COUNT_CLOSE", 0);						
								if (closeCount == 0){
									prefs.set(AppConstants.KEY_SHOW_ALL, true);
									prefs.set("KEY_MAX_MORE", 0);
								}
								
								items.clear();
								for(ImageUrls item: newItems){
									items.add(item);
								}	
										
								if (thumbAdapter != null) {
									thumbAdapter.notifyDataSetChanged();
								}		
										
								if (moreButton.getVisibility() != View.GONE) {
									moreButton.setVisibility(View.GONE);
								}			
								
								closeCount += 1;
								prefs.set("KEY_COUNT_CLOSE", closeCount);														
							}
						}).show();							 	
			}
		});

	}

	/**
	 * Grid adapter over the outer items list; recycled cells keep their views in a tag holder.
	 */
	public final class ThumbAdapter extends BaseAdapter {	
		/**
		 * URIs that have already faded in; the fade runs once per URI for this adapter, and later
		 * loads of the same URI appear at once.
		 */
		final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public final int getCount() {
			return items.size();
		}

		@Override
		public final Object getItem(int position) {
			// Returns null; the item click handler reads items directly instead.
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(final int position, View convertView,	ViewGroup parent) {
			ThumbHolder holder = null;
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
				holder = new ThumbHolder();
				assert convertView != null;
				holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb);
				holder.positionLabel = (TextView) convertView.findViewById(R.id.position);
				holder.loadProgress = (ProgressBar) convertView.findViewById(R.id.progress);
				convertView.setTag(holder);
			} else {
				holder = (ThumbHolder) convertView.getTag();
			}

			final ThumbHolder finalHolder = holder;		
			final ImageUrls item = items.get(position);
			// The listeners show the cell's progress bar while loading and hide it once loading
			// fails or completes.
			imageLoader.displayImage(item.getUrlThumb(), holder.thumbView, displayOptions, new SimpleImageLoadingListener() {
                @Override
                public final void onLoadingStarted(String imageUri, View view) {
                	finalHolder.loadProgress.setProgress(0);
                	finalHolder.loadProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                   finalHolder.loadProgress.setVisibility(View.GONE);
                }

                @Override
                public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                	finalHolder.loadProgress.setVisibility(View.GONE);
                	if (loadedImage != null) {
                		boolean firstDisplay = !loadedUrls.contains(imageUri);
						if (firstDisplay) {
							FadeInBitmapDisplayer.animate(finalHolder.thumbView, 300);
							loadedUrls.add(imageUri);
						}						
                	}
                	
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public final void onProgressUpdate(String imageUri, View view, int current, int total) {
                    // Percent loaded: current 512 of total 2048 gives round(25.0) = 25.
                    finalHolder.loadProgress.setProgress(Math.round(100.0f * current / total));
                    
                }
            });			
			// Labels are 1-based: position 0 shows 1.
			holder.positionLabel.setText("" + (position+1));
			return convertView;
		}
		
		final class ThumbHolder {			
			ImageView thumbView;
			TextView positionLabel;
			ProgressBar loadProgress;
		}
	}

	/**
	 * Places the popup beside anchor in screen coordinates and shows it; setRootViewId must
	 * already have set the content.
	 */
	public void show(View anchor) {

		preShow();

		suppressDismiss = false;
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0]
				+ anchor.getWidth(), location[1] + anchor.getHeight());

		// The body takes its layout height again, so a shrink from an earlier show is undone.
		dismissArea.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
		// Measuring at wrap_content gives the natural size used for placement below.
		rootView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int rootHeight = rootView.getMeasuredHeight();

		if (popupWidth == 0) {
			popupWidth = rootView.getMeasuredWidth();
		}

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		int xPos;
		// If the popup would pass the right screen edge, its right side lines up with the
		// anchor's, clamped at 0; otherwise it starts at the anchor's left, or centers on a wider
		// anchor. Example: screen 720, anchor left 600 and width 80, popup 300 give 600 - 220 =
		// 380.
		if ((anchorRect.left + popupWidth) > screenWidth) {
			xPos = anchorRect.left - (popupWidth - anchor.getWidth());
			xPos = (xPos < 0) ? 0 : xPos;
		} else {
			if (anchor.getWidth() > popupWidth) {
				xPos = anchorRect.centerX() - (popupWidth / 2);
			} else {
				xPos = anchorRect.left;
			}
		}

		// Arrow offset inside the popup, 640 - 380 = 260 in that example, so the arrow points at
		// the anchor center.
		int arrowPos = anchorRect.centerX() - xPos;

		int yPos;
		int dismissAreaHeight;
		int topHeight = anchorRect.top;
		int bottomHeight = screenHeight - anchorRect.bottom;

		// The popup goes on whichever side of the anchor has more room; a tie puts it below.
		boolean onTop = topHeight > bottomHeight;
		if (onTop) {
			// Too tall for the room above: the body is cut to that room less the anchor height and
			// the window sits at y 15.
			if (rootHeight > topHeight) {
				dismissAreaHeight = topHeight - anchor.getHeight();
				LayoutParams layoutParams = dismissArea.getLayoutParams();
				layoutParams.height = dismissAreaHeight;
				yPos = 15;
			} else {
				yPos = anchorRect.top - rootHeight;
			}
		} else {
			yPos = anchorRect.bottom;
			// Below the anchor, the body is cut to the room underneath when it would not fit.
			if (rootHeight > bottomHeight) {
				LayoutParams layoutParams = dismissArea.getLayoutParams();
				layoutParams.height = bottomHeight;
			}
		}
		
		int arrowPosId = onTop ? R.id.arrow_down : R.id.arrow_up;
		final View arrowView = arrowPosId == R.id.arrow_up ? arrowUp : arrowDown;
		final View hideArrow = arrowPosId == R.id.arrow_up ? arrowDown : arrowUp;
		// The up arrow's measured width is used to center either arrow.
		int arrowWidth = arrowUp.getMeasuredWidth();
		arrowView.setVisibility(View.VISIBLE);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
		param.leftMargin = arrowPos - (arrowWidth/2);
		// INVISIBLE rather than GONE, so the hidden arrow keeps its space in the layout.
		hideArrow.setVisibility(View.INVISIBLE);

		int arrowX = anchorRect.centerX() - arrowUp.getMeasuredWidth() / 2;

		switch (animationMode) {
		case 1:
			window.setAnimationStyle((onTop) ? R.style.anim_pop_up_left : R.style.anim_pop_down_left);
			break;
		case 2:
			window.setAnimationStyle((onTop) ? R.style.anim_pop_up_right : R.style.anim_pop_down_right);
			break;
		case 3:
			window.setAnimationStyle((onTop) ? R.style.anim_pop_up_center : R.style.anim_pop_down_center);
			break;
		case 4:
			window.setAnimationStyle((onTop) ? R.style.anim_pop_up_alternate : R.style.anim_pop_down_alternate);
			break;
		case 5:
			// Mode 5 picks by where the arrow lies: with screen width 720, arrowX up to 180 gives
			// the left style, 181 to 539 the center style, 540 or more the right style.
			if (arrowX <= screenWidth / 4) {
				window.setAnimationStyle((onTop) ? R.style.anim_pop_up_left : R.style.anim_pop_down_left);
			}else if (arrowX > screenWidth / 4	&& arrowX < screenWidth / 4 * 3) {
				window.setAnimationStyle((onTop) ? R.style.anim_pop_up_center : R.style.anim_pop_down_center);
			}else {
				window.setAnimationStyle((onTop) ? R.style.anim_pop_up_right : R.style.anim_pop_down_right);
			}
			break;
		}

		window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	public void setOnDismissListener(GalleryDismissListener listener) {
		// Registers this popup for the window's dismiss events so onDismiss below can forward them
		// to listener.
		setOnDismissListener(this);

		this.dismissListener = listener;
	}

	@Override
	public void onDismiss() {
		// Forwards only when a listener is set and suppressDismiss is false.
		if (!this.suppressDismiss && (dismissListener != null)) {		
			dismissListener.onDismiss();			
		}
	}

	@Override
	protected void onShow() {
		super.onShow();
	}

	public interface GalleryItemListener {
		void onItemClick(ImageUrls item);
	}
	
	public interface GalleryDismissListener {
		void onDismiss();
	}
}
