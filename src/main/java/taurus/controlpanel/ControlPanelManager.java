/*
 * A LinearLayout panel that lays out a grid of toggle buttons inside a container taken from the
 * Activity, and slides or fades itself in and out when a master toggle is clicked. The host builds
 * the panel from XML attributes, calls init with a listener, calls addToggleButton for each
 * button, then calls setup once to place the buttons into rows. Each button click first updates
 * the icon fades of the panel buttons in effectOnclick, then reports the button id to the
 * listener. The panel's own animation callbacks enable and show, or disable and hide, every button
 * at the start of the enter animation and the end of the exit animation.
 */
package taurus.controlpanel;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import taurus.utils.DisplayUtils;
import at.software.vn.funnyphoto.R;

import java.util.ArrayList;
import java.util.List;

public class ControlPanelManager extends LinearLayout implements Animation.AnimationListener {
	ToggleButton toggleButton;
	ControlPanelListener listener;
	private Context context;
	private List<PanelItem>	 items;
	
	/**
	 * Buttons in this list take the grouped branch of effectOnclick, where only the clicked button
	 * is animated and other checked buttons are left as they are.
	 */
	private List<View> groupViews;
	private LayoutInflater inflater;
	private LinearLayout rowContainer;
	private Animation enterAnimation;
	private Animation exitAnimation;
	private boolean animateIcons;
	
	/**
	 * Read in the two-argument constructor; containerId, toggleId and buttonBackground hold -1
	 * when the attribute is absent.
	 */
	private int containerId, toggleId, columnCount, animationType, defaultRes, buttonBackground, buttonHeight, dividerColor;
	private boolean showDividers;

	/**
	 * Divider thickness in dp, converted to pixels each time a divider is made.
	 */
	private int dividerWidth = 1;

	/**
	 * Defaults when the XML omits an attribute: 6 columns, 50 dp buttons, dividers and icon fades
	 * on.
	 */
	public ControlPanelManager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.ControlPanelManager);
		containerId = a.getResourceId(R.styleable.ControlPanelManager_containerId, -1);
		toggleId = a.getResourceId(R.styleable.ControlPanelManager_toggleId, -1);
		columnCount = a.getInt(R.styleable.ControlPanelManager_columnCount, 6);
		animationType = a.getInt(R.styleable.ControlPanelManager_animationType, 0);
		showDividers = a.getBoolean(R.styleable.ControlPanelManager_showDividers, true);
		animateIcons = a.getBoolean(R.styleable.ControlPanelManager_animateIcons, true);
		defaultRes = a.getResourceId(R.styleable.ControlPanelManager_defaultRes, -1);
		buttonBackground = a.getResourceId(R.styleable.ControlPanelManager_buttonBackground, -1);
		buttonHeight = a.getInt(R.styleable.ControlPanelManager_buttonHeight, 50);
		dividerColor = a.getColor(R.styleable.ControlPanelManager_dividerColor, 0x224b4b4b);		
		a.recycle();
	}
	
	/**
	 * Reads no attributes, so every configuration field keeps its Java default of 0 or false.
	 */
	public ControlPanelManager(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * Must run before addToggleButton or setup, which use the lists, inflater and row container
	 * created here; the context is cast to Activity to find the container and toggle views.
	 */
	public void init(ControlPanelListener listener) {
		this.listener = listener;
		items = new ArrayList<PanelItem>();
		groupViews = new ArrayList<View>();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rowContainer = (LinearLayout) ((Activity)context).findViewById(containerId);
		rowContainer.setOrientation(LinearLayout.VERTICAL);
		
		// The master toggle is optional; without toggleId nothing here wires panel show and hide.
		if(toggleId!=-1) {
			toggleButton	= (ToggleButton) ((Activity)context).findViewById(toggleId);
			toggleButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The panel's animation starts before the listener hears the new checked
					// state.
					onActionEventClick();
					ControlPanelManager.this.listener.onActionListener(toggleButton.isChecked(), v);
				}
			});
		}
	}
	
	public interface ControlPanelListener {
		void onButtonListener(int id, View v);
		void onActionListener(boolean checked, View view);
	}
	
	/**
	 * Returns the toggle so the caller can keep or preset it; a description of -1 means the button
	 * has no caption.
	 */
	public ToggleButton addToggleButton(final int id, int resource, final int description) {
		View v;
		v = inflater.inflate(R.layout.control_panel_button, null);		
		ToggleButton toggleButton 	= (ToggleButton)	v.findViewById(R.id.toggle_button);
		ImageView image 			= (ImageView)	v.findViewById(R.id.button_image);
		TextView descriptionText	= (TextView)	v.findViewById(R.id.button_description);
		
		if(buttonBackground != -1) {
			toggleButton.setBackgroundResource(buttonBackground);
		}
		
		image.setImageResource(resource);
		// Add the text if we want to
		if(description==-1) {
			descriptionText.setVisibility(View.GONE);
			// Zero width with weight 1 makes all buttons in a row share its width equally.
			v.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtils.getDP(context, buttonHeight), 1.0f));
		} else {
			descriptionText.setText(description);
			// A captioned button is 10 dp taller, so with the default it is 60 dp.
			v.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtils.getDP(context, buttonHeight+10), 1.0f));
		}
		toggleButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Icon fades are applied before the listener is told which button id was pressed.
				effectOnclick(v);
				listener.onButtonListener(id, v);
			}
		});
		
		items.add(new PanelItem(v, toggleButton, image, descriptionText));
		return toggleButton;
	}
	
	
	/**
	 * Works through items in insertion order, closing a row every columnCount buttons; with 6
	 * columns and 8 buttons, row one gets buttons 1–6 and row two gets 7–8.
	 */
	public void setup() {
		LinearLayout rowContainerChild = createRow();
		int numRowsCreated=1;
		int count=0;
		for(PanelItem ob: items) {
			count++;
			rowContainerChild.addView(ob.getContainer());
			
			// A vertical divider follows each button except the last of a row and the very last
			// button, so with 6 columns it follows buttons 1–5 and 7.
			if(showDividers  && count % columnCount != 0 && count != items.size()) {
				View divider = new View(context);
				divider.setBackgroundColor(dividerColor);
				divider.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtils.getDP(context, dividerWidth), LayoutParams.MATCH_PARENT));				
				rowContainerChild.addView(divider);
			}
			
			// A row is added when it reaches columnCount buttons or when the last item has been
			// placed.
			if(count==(columnCount*numRowsCreated) || count==items.size()) {
				rowContainer.addView(rowContainerChild);
				if(showDividers) {
					View divider = new View(context);
					divider.setBackgroundColor(dividerColor);
					divider.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.getDP(context, dividerWidth)));
					rowContainer.addView(divider);
				}
				numRowsCreated++;
				// After the last row this fresh row is never added; with no items nothing reaches
				// the container.
				rowContainerChild = createRow();
			}
		}
	}
	
	private LinearLayout createRow() {
		LinearLayout rowContainerChild = new LinearLayout(context);
		rowContainerChild.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return rowContainerChild;
	}
	
	/**
	 * Chooses enter or exit from the master toggle's checked state, the value its click has just
	 * set.
	 */
	public void onActionEventClick() {
		if(toggleButton.isChecked()) {
			// Only load the animation if we havent yet, re-use them for next time
			if(enterAnimation == null) {
				if(animationType==getResources().getInteger(R.integer.animation_slide_down)) {
					enterAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_in);
				} else if (animationType == getResources().getInteger(R.integer.animation_fade)) {
					enterAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
				} else if (animationType==getResources().getInteger(R.integer.animation_slide_up)) {
					enterAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_in);
				}
				enterAnimation.setAnimationListener(this);
			}
			if(toggleButton!=null) {
				toggleButton.setChecked(true);
			}

			// The panel is made visible before the animation starts so the enter animation is
			// seen.
			setVisibility(View.VISIBLE);
			
			startAnimation(enterAnimation);
		} else {
			if(exitAnimation == null) {
				if(animationType==getResources().getInteger(R.integer.animation_slide_down)) {
					exitAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_out);
				} else if (animationType == getResources().getInteger(R.integer.animation_fade)) {
					exitAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
				} else if (animationType==getResources().getInteger(R.integer.animation_slide_up)) {
					exitAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_out);
				}
				exitAnimation.setAnimationListener(this);
			}
			if(toggleButton!=null) {
				toggleButton.setChecked(false);
			}
			// The panel stays visible until onAnimationEnd sees this exit animation finish.
			startAnimation(exitAnimation);
		}
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		if(animation == exitAnimation){
			for(PanelItem ob: items) {
				ob.getView().setEnabled(false);
				ob.getView().setVisibility(View.GONE);
			}
			setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		if(animation == enterAnimation) {
			for(PanelItem ob: items) {
				ob.getView().setEnabled(true);
				ob.getView().setVisibility(View.VISIBLE);
			}
			setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * A ToggleButton click drives the icon fades of the panel buttons; any other view only fades
	 * its own item back in.
	 */
	public void effectOnclick(View v) {
		if(items!=null && items.size()>0) {
			// Check the type this is a toggle button
			boolean isToggleButton = false;
			ToggleButton vv=null;
			// Incase the type of view is ToggleButton....
			try{
				// If the cast throws, the view is handled by the non-toggle branch below.
				vv = (ToggleButton) v;
				isToggleButton =  true;
			} catch (Exception e){}
			
			// If the view that was clicked is a ToggleButton
			if(isToggleButton==true) {
				
				// Loop round all items
				for(PanelItem ob: items) {
					try{
					ToggleButton b = (ToggleButton) ob.getView();
					
					// Check if we are using Grouping
					if (groupViews.contains(b)) {
						// A grouped button is animated by its own state and the method returns at
						// once.
						if(b.equals(vv) && (b.isChecked()==true)) {
							animateItem(ob, true);
							return;
							
						} else if(b.equals(vv) && (b.isChecked()==false)) {
							animateItem(ob, false);
							return;
						}
					// Buttons outside of groups
					} else if (!groupViews.contains(b)) {
						/*
						 * Check if a button was pressed
						 */
		
						// If we need to perform an animation...
						if(b.equals(vv) && (vv.isChecked()==true)) {
							vv.setChecked(true);
							animateItem(ob, true);
						} else if (b.equals(vv) && (vv.isChecked()==false)) {
							vv.setChecked(false);
							animateItem(ob, false);
						}	else {
							// Each other checked ungrouped button is unchecked and faded back in;
							// if A is checked and B is clicked, B's icon fades out and A's fades
							// in.
							if(b.isChecked()) {
								b.setChecked(false);
								animateItem(ob, false);
							}
						}
					}
					} catch (Exception e) {
						
					}
				}
				
			} else {
				
				// Compares each item's toggle with v and stops at the first match.
				for(PanelItem ob: items) {
					if(ob.getView().equals(v)) {
						animateItem(ob, false);
						break;
					}
				}
				
			}
		}
	}
	
	/**
	 * Fades out the icon and any visible caption when checked, fades them in when unchecked; does
	 * nothing if animateIcons is off.
	 */
	private void animateItem(PanelItem ob, boolean checked) {
		// Both animations are loaded anew on each call.
		Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
		
        if(animateIcons) {
			if(checked) {
				ob.getImageView().startAnimation(fadeOut);
				if(ob.getTextView().getVisibility()==View.VISIBLE) {
					ob.getTextView().startAnimation(fadeOut);
				}
			} else {
				ob.getImageView().startAnimation(fadeIn);
				if(ob.getTextView().getVisibility()==View.VISIBLE) {
					ob.getTextView().startAnimation(fadeIn);
				}
			}
		}
	}
}
