/*
 * Intro dialog that pages through six image-and-text slides in a ViewPager. An animated swipe hint
 * hides once the user changes page or taps a slide, and a separate button opens the video screen.
 * onCreate fills the slide list before attaching the adapter, which reads that list for its page
 * count and for each page it builds. The dialog itself is the page-change listener.
 */
package at.software.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import at.software.vn.funnyphoto.R;
import at.software.main.ShowVideoActivity;
import taurus.customview.ScaleImageView;

public final class IntroDialog extends Dialog implements ViewPager.OnPageChangeListener
{
    ViewPager pager;

    List<SlideItem> slides = new ArrayList<SlideItem>();
    Activity activity;
    ScaleImageView swipeHint;

    public IntroDialog(Activity activity)
    {
        super(activity, R.style.dialog_theme);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_intro);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dim amount of 1.0 fully darkens the activity behind the dialog.
        params.dimAmount = 1.0f;
        getWindow().setAttributes(params);

        this.slides.add(new SlideItem(R.drawable.intro_1, R.string.intro_text_1));
        this.slides.add(new SlideItem(R.drawable.intro_2, R.string.intro_text_2));
        this.slides.add(new SlideItem(R.drawable.intro_3, R.string.intro_text_3));

        // Slides are shown in list order, so the fifth page uses intro_6 and the sixth uses
        // intro_5.
        this.slides.add(new SlideItem(R.drawable.intro_4, R.string.intro_text_4));
        this.slides.add(new SlideItem(R.drawable.intro_6, R.string.intro_text_6));
        this.slides.add(new SlideItem(R.drawable.intro_5, R.string.intro_text_5));

        pager = (ViewPager) findViewById(R.id.intro_pager);
        pager.setAdapter(new IntroPagerAdapter());
        // Registering the dialog as the listener lets onPageSelected hide the swipe hint after the
        // first page change.
        pager.setOnPageChangeListener(this);

        this.swipeHint = (ScaleImageView) findViewById(R.id.swipe_hint);
        this.swipeHint.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.swipe_hint));

        Button btnTutorial = (Button) findViewById(R.id.tutorial_button);
        btnTutorial.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                Intent intent = new Intent(activity, ShowVideoActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Builds each page on demand from slides. The deprecated View-based overloads are the ones
     * overridden here.
     */
    private final class IntroPagerAdapter extends PagerAdapter
    {
        private LayoutInflater inflater;

        IntroPagerAdapter()
        {
            this.inflater = getLayoutInflater();
        }

        @Override
        public final void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final void finishUpdate(View container)
        {
        }

        @Override
        public final int getCount()
        {
            return slides.size();
        }

        @Override
        public final Object instantiateItem(View container, final int position)
        {
            // Inflated with a null parent, then attached by hand below, so the pager owns the page
            // view.
            View v = this.inflater.inflate(R.layout.item_intro_page, null);
            ScaleImageView img = (ScaleImageView) v.findViewById(R.id.page_image);
            TextView text = (TextView) v.findViewById(R.id.page_text);
            ((ViewPager) container).addView(v, 0);
            // The final position is captured for the click listener below, so each page knows
            // which slide comes after it.
            final SlideItem slide = slides.get(position);
            img.setImageResource(slide.getImg());
            text.setText(slide.getText());
            // Tapping a slide moves on to the next one
            img.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View v)
                {
                    try
                    {
                        if (swipeHint.getVisibility() != View.GONE)
                        {
                            swipeHint.setVisibility(View.GONE);
                        }

                        // Both branches move to position + 1. On the last slide that index is past
                        // the end, and ViewPager clamps it to the last page, so the pager stays
                        // put.
                        if (pager.getCurrentItem() == slides.size() - 2)
                        {
                            pager.setCurrentItem(position + 1);
                        }
                        else
                        {
                            pager.setCurrentItem(position + 1);
                        }
                    }
                    catch (OutOfMemoryError e)
                    {
                        // Any failure while changing the page closes the intro instead of
                        // crashing. OutOfMemoryError needs its own catch because it is not an
                        // Exception.
                        dismiss();
                    }
                    catch (Exception e)
                    {
                        dismiss();
                    }

                }
            });
            return v;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object)
        {
            // instantiateItem returns the page view itself as its key, so a simple equality check
            // matches views to keys.
            return view.equals(object);
        }

        @Override
        public final int getItemPosition(Object object)
        {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
            // change.
            return POSITION_NONE;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader)
        {
        }

        @Override
        public final Parcelable saveState()
        {
            // Returning null means no page state is kept across a save and restore.
            return null;
        }

        @Override
        public final void startUpdate(View container)
        {
        }
    }

    /**
     * Pairs a drawable resource with a string resource for one page.
     */
    final class SlideItem
    {
        private int imageRes;
        private int textRes;

        public SlideItem(int image, int text)
        {
            this.imageRes = image;
            this.textRes = text;
        }

        public final int getImg()
        {
            return this.imageRes;
        }

        public final int getText()
        {
            return this.textRes;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public final void onPageSelected(int position)
    {
        // Called for any page change, whether by swipe or by tap, so the hint disappears on the
        // first one.
        if (this.swipeHint.getVisibility() != View.GONE)
        {
            this.swipeHint.setVisibility(View.GONE);
        }

    }

}
