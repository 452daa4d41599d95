/*
 * Shows a popup anchored to a view with a grid of message item previews, each drawn from a
 * drawable resource the item supplies, and reports the tapped item to a listener. The constructor
 * inflates the layout and attaches the grid adapter only when the list has items. show() places
 * the window beside the anchor on the side with more room, shrinks the body if it would not fit,
 * and points an arrow at the anchor center.
 */
package at.software.customeview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import at.software.vn.funnyphoto.R;
import at.software.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

import taurus.popup.BasePopup;

public class PreviewPopup extends BasePopup implements PopupWindow.OnDismissListener {

	private View rootView; // The root view for the popup content
	private ImageView arrowUp; // The arrow element
	private ImageView arrowDown; // The arrow element
	private LayoutInflater inflater; // LayoutInflater used for with view manager
	private Activity activity; // The host activity
	private LinearLayout contentLayout;
	private PreviewDismissListener dismissListener; // The dismiss listener
	private int animationMode; // The animation style

	private PreviewAdapter thumbAdapter;

	// data
	private List<MessageItem> items = new ArrayList<MessageItem>();
	private int popupWidth = 0;
	private GridView thumbGrid;
	
	/**
	 * show() resets this to false; onDismiss forwards only while it is false.
	 */
	private boolean suppressDismiss;
	private PreviewItemListener itemListener;

	/**
	 * The list is kept as given and read by index by both the adapter and the click handler.
	 */
	public PreviewPopup(Activity act, List<MessageItem> items, PreviewItemListener listener) {
		super(act);
		this.activity = act;
		this.items = items;
		this.itemListener = listener;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setRootViewId(R.layout.popup_preview);
		// animation chosen from the anchor position
		animationMode = 5;
	}

	public void setRootViewId(int id) {
		rootView = inflater.inflate(id, null);
		arrowDown = (ImageView) rootView.findViewById(R.id.arrow_down);
		arrowUp = (ImageView) rootView.findViewById(R.id.arrow_up);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.popup_body);

		rootView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 
		thumbGrid = (GridView) rootView.findViewById(R.id.grid);
		
		// With a null or empty list no adapter or click handler is attached, so the grid stays
		// empty.
		if ((items != null) && (items.size() != 0)) {
			thumbAdapter = new PreviewAdapter();		
			thumbGrid.setAdapter(thumbAdapter);
			thumbGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Reports the MessageItem at the tapped index.
					itemListener.onItemClick(items.get(position));	
				}
			});
		}
		
		setContentView(rootView);
	}

	public final class PreviewAdapter extends BaseAdapter {	
		@Override
		public final int getCount() {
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

		/**
		 * Reuses a recycled cell through its tag holder, then sets the image from the item's
		 * preview resource id.
		 */
		@Override
		public final View getView(int position, View convertView,	ViewGroup parent) {
			PreviewHolder holder = null;
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.preview_item, parent, false);
				holder = new PreviewHolder();
				assert convertView != null;
				holder.previewView = (ImageView) convertView.findViewById(R.id.thumb);				
				convertView.setTag(holder);
			} else {
				holder = (PreviewHolder) convertView.getTag();
			}	
			
			final MessageItem item = items.get(position);			
			holder.previewView.setImageResource(item.getPreview());			
			return convertView;
		}
		
		final class PreviewHolder {			
			ImageView previewView;			
		}
	}

	/**
	 * Places the popup beside anchor: its right edge aligns with the anchor's when it would
	 * overflow the screen, the body height is cut to the room available, and the arrow margin
	 * points at the anchor center.
	 */
	public void show(View anchor) {

		preShow();

		suppressDismiss = false;
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0]
				+ anchor.getWidth(), location[1] + anchor.getHeight());

		rootView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int rootHeight = rootView.getMeasuredHeight();

		if (popupWidth == 0) {
			popupWidth = rootView.getMeasuredWidth();
		}

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		int xPos;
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

		int arrowPos = anchorRect.centerX() - xPos;

		int yPos;
		int bodyHeight;
		int topHeight = anchorRect.top;
		int bottomHeight = screenHeight - anchorRect.bottom;

		// Example: an anchor from top 900 to bottom 1000 on a 1280-high screen leaves 900 above
		// and 280 below, so the popup goes above.
		boolean onTop = topHeight > bottomHeight;
		if (onTop) {
			// Too tall for the room above: the body is cut to that room less the anchor height and
			// the window sits at y 15.
			if (rootHeight > topHeight) {
				bodyHeight = topHeight - anchor.getHeight();
				LayoutParams layoutParams = contentLayout.getLayoutParams();
				layoutParams.height = bodyHeight;
				yPos = 15;
			} else {
				yPos = anchorRect.top - rootHeight;
			}
		} else {
			yPos = anchorRect.bottom;
			if (rootHeight > bottomHeight) {
				LayoutParams layoutParams = contentLayout.getLayoutParams();
				layoutParams.height = bottomHeight;
			}
		}
		
		int arrowPosId = onTop ? R.id.arrow_down : R.id.arrow_up;
		final View arrowView = arrowPosId == R.id.arrow_up ? arrowUp : arrowDown;
		final View hideArrow = arrowPosId == R.id.arrow_up ? arrowDown : arrowUp;
		int arrowWidth = arrowUp.getMeasuredWidth();
		arrowView.setVisibility(View.VISIBLE);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
		param.leftMargin = arrowPos - (arrowWidth/2);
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
			// With screen width 1080, arrowX up to 270 uses the left style, 271 to 809 the center
			// style, and 810 or more the right style.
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

	/**
	 * Hooks this popup in as the window's dismiss listener so onDismiss can forward to listener.
	 */
	public void setOnDismissListener(PreviewDismissListener listener) {
		setOnDismissListener(this);

		this.dismissListener = listener;
	}

	@Override
	public void onDismiss() {
		if (!this.suppressDismiss && (dismissListener != null)) {		
			dismissListener.onDismiss();			
		}
	}

	@Override
	protected void onShow() {
		super.onShow();
	}	
	
	public interface PreviewDismissListener {
		void onDismiss();
	}
	
	public interface PreviewItemListener {
		void onItemClick(MessageItem item);
	}
}
