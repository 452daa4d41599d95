/*
 * Builds the menu from an inflated popup_quickaction layout. The constructor finds the message and
 * item views and hands the root to BasePopup. addActionItem inflates one row per item and wires
 * its click. show measures the content and picks a place on screen before showing it. Items keep
 * their positions in actionItems; getActionItem looks them up by that position, and clicks report
 * it. The popup listens to its own dismissal and passes it on to the caller's listener.
 */
package taurus.quickaction;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import at.software.vn.funnyphoto.R;
import taurus.popup.BasePopup;

/**
 * A popup menu next to an anchor view: an optional message line above a vertical list of rows, each
 * an icon and a title, in the order they were added. A click on a row reports its position and action
 * id, then dismisses the popup unless the item is sticky.
 */
public class QuickAction extends BasePopup implements PopupWindow.OnDismissListener {
	/**
	 * Used to inflate rows; FontMenu also reads assets through it.
	 */
	protected Activity activity;
	/**
	 * The same view BasePopup holds; kept here too because show measures it.
	 */
	private View rootView;
	private TextView messageView;
	private LinearLayout itemContainer;
	/**
	 * An item's index in this list is the pos reported on click.
	 */
	private List<ActionItem> actionItems = new ArrayList<ActionItem>();
	private OnActionItemClickListener itemClickListener;
	private OnDismissListener dismissListener;

	/** The callers pass orientation 1, a vertical list, which is the only layout. */
	public QuickAction(Activity activity, int orientation) {
		super(activity);
		this.activity = activity;
		// Inflated with no parent, so the root's XML layout params are dropped; the next lines set
		// WRAP_CONTENT explicitly.
		rootView = activity.getLayoutInflater().inflate(R.layout.popup_quickaction, null);
		messageView = (TextView) rootView.findViewById(R.id.message);
		itemContainer = (LinearLayout) rootView.findViewById(R.id.items);
		rootView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setContentView(rootView);
		// every dismissal, by a click or a touch outside, reaches onDismiss below
		setOnDismissListener(this);
	}

	/** Shows the given string above the items. */
	public void setMessage(int stringRes) {
		// Until this is called, the message view keeps the visibility the layout gives it.
		messageView.setText(stringRes);
		messageView.setVisibility(View.VISIBLE);
	}

	/** Adds a row at the end of the list; its position is the number of items added before it. */
	public void addActionItem(final ActionItem item) {
		// Read before the add, so the first item gets 0 and the second gets 1. Rows are never
		// removed, so positions stay valid.
		final int pos = actionItems.size();
		actionItems.add(item);

		// Inflated against the container without attaching it, so the row gets the container's
		// layout params; addView at the end attaches it.
		View row = activity.getLayoutInflater().inflate(R.layout.quickaction_item, itemContainer, false);
		ImageView icon = (ImageView) row.findViewById(R.id.icon);
		TextView title = (TextView) row.findViewById(R.id.title);
		icon.setImageResource(item.getIconRes());
		// Goes through the overridable bindTitle so a subclass can style the title while the item
		// is added.
		bindTitle(item, title);

		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					// The listener runs before dismissal, so it sees the popup still showing.
					itemClickListener.onItemClick(QuickAction.this, pos, item.getActionId());
				}
				// read at click time: callers may make an item sticky after adding it
				if (!item.isSticky()) {
					dismiss();
				}
			}
		});
		itemContainer.addView(row);
	}

	/** Fills a row's title; subclasses may style it further. */
	protected void bindTitle(ActionItem item, TextView title) {
		title.setText(item.getTitleRes());
	}

	/** The item added at position pos. */
	protected ActionItem getActionItem(int pos) {
		return actionItems.get(pos);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	/**
	 * Overloads rather than overrides BasePopup's method, because the parameter type differs. It
	 * only stores the caller's listener. The constructor's setOnDismissListener(this) resolves to
	 * BasePopup's version, so the window calls this object's onDismiss, which forwards to the
	 * stored listener.
	 */
	public void setOnDismissListener(OnDismissListener listener) {
		dismissListener = listener;
	}

	/**
	 * Shows the popup below the anchor, or above it when there is more room above. It starts at the
	 * anchor's left edge, moved left to stay on screen, and is cut to the room it has (the rows
	 * scroll).
	 */
	public void show(View anchor) {
		preShow();

		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(),
				location[1] + anchor.getHeight());

		// Measures the content to get its natural width and height before choosing a position.
		rootView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int rootWidth = rootView.getMeasuredWidth();
		int rootHeight = rootView.getMeasuredHeight();

		// Display size in pixels, the bounds the popup is kept within.
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		// Example: anchor left 900, popup 300 wide, screen 1080. 900 + 300 = 1200 overflows, so x
		// becomes 780. A popup wider than the screen would get a negative x, which the next line
		// clamps to 0.
		int xPos = anchorRect.left;
		if (xPos + rootWidth > screenWidth) {
			xPos = screenWidth - rootWidth;
		}
		xPos = (xPos < 0) ? 0 : xPos;

		// Compares the space above the anchor with the space below it; on a tie the popup opens
		// below. Example: screen 1920, anchor from 1200 to 1300, so 1200 above against 620 below,
		// and it opens above.
		int topHeight = anchorRect.top;
		int bottomHeight = screenHeight - anchorRect.bottom;
		boolean onTop = topHeight > bottomHeight;
		int room = onTop ? topHeight : bottomHeight;
		// If the content is taller than the chosen room, the window is capped to the room and the
		// rows scroll. Example: 1400 tall with 1200 above gives a height of 1200.
		if (rootHeight > room) {
			rootHeight = room;
			window.setHeight(room);
		}
		// Uses the capped height. Above, the popup's bottom meets the anchor top: continuing the
		// example, 1200 - 1200 gives y = 0. Below, its top sits at the anchor bottom.
		int yPos = onTop ? anchorRect.top - rootHeight : anchorRect.bottom;

		// The animation matches the direction the popup opens in.
		window.setAnimationStyle(onTop ? R.style.anim_pop_up_center : R.style.anim_pop_down_center);
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	@Override
	public void onDismiss() {
		// A caller's listener is optional, hence the null check.
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}
}
