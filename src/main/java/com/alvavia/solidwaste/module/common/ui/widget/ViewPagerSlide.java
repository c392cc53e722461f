/*
 * A ViewPager whose swiping can be turned off with the isSlide flag, plus a fragment adapter over
 * a replaceable list. Despite its name, a true flag, which is the default, makes the pager neither
 * intercept nor handle touches, so the user cannot swipe. With false, normal paging applies.
 * Single-argument setCurrentItem always jumps without animation.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;

public class ViewPagerSlide extends ViewPager {

    /**
     * True means swipe paging is disabled; see onTouchEvent and onInterceptTouchEvent.
     */
    private boolean isSlide = true;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSlide() {
        return isSlide;
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ev.getAction();
        // Returning false while the flag is true lets the touch go unhandled, so no drag or fling
        // happens.
        return isSlide ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting while the flag is true leaves touches to the child pages, such as
        // scrolling content.
        return !isSlide ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes every single-argument call to the non-animated jump.
        super.setCurrentItem(item, false);
    }

    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * getItem returns these fragment instances directly, so each position maps to one fixed
         * fragment from this list.
         */
        private List<Fragment> views;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> views) {
            super(fm);
            this.views = views;
        }

        public List<Fragment> getViews() {
            return views;
        }

        public void setViews(List<Fragment> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Fragment getItem(int position) {
            return views.get(position);
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so a list swapped in with setViews is shown after that call.
            return POSITION_NONE;
        }
    }
}
