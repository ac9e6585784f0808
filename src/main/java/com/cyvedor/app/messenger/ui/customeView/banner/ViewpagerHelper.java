/*
 * Auto-advances a ViewPager2 on a timer, wrapping from the last page back to the first, and can
 * attach a dots indicator to the same pager. The constructor records the item count once and
 * registers a callback that keeps `currentPage` equal to the selected page, including pages
 * reached by user swipes. `autoSlide` runs a Timer whose task posts each page change through a
 * Handler, so `setCurrentItem` runs on the thread that built the helper. The builder-style methods
 * return the helper for chaining.
 */
package com.cyvedor.app.messenger.ui.customeView.banner;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvedor.app.messenger.ui.customeView.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class ViewpagerHelper implements View.OnTouchListener {

    private Timer timer;

    private final ViewPager2 viewPager;
    private final BaseDotsIndicator dotsIndicator;

    private final long PERIOD_MS;
    private final long DELAY_MS;

    private final Handler handler;

    private int currentPage = 0;

    private final int size;

    private final int Speed_Scroll;

    public ViewpagerHelper(ViewPager2 viewPager, BaseDotsIndicator dotsIndicator, long DELAY_MS, long PERIOD_MS, int Speed_Scroll) {
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
        this.PERIOD_MS = PERIOD_MS;
        this.DELAY_MS = DELAY_MS;
        this.Speed_Scroll = Speed_Scroll;
        timer = new Timer();

        // The no-argument Handler binds to the constructing thread's Looper, so the helper must be
        // built on a thread that has one, normally the main thread.
        handler = new Handler();
        // The adapter must already be set, and later changes to its item count are not seen.
        size = viewPager.getAdapter().getItemCount();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tracking the selected page lets the next tick continue from whatever page the
                // user swiped to.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        viewPager.setOnTouchListener(this);
    }

    public ViewpagerHelper setIndicator() {
        if (dotsIndicator != null)
            dotsIndicator.setViewPager(viewPager);
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.getId();
        // Returning false leaves the touch unconsumed, so the pager still handles swipes normally.
        return false;
    }

    public ViewpagerHelper autoSlide() {
        // Either value being zero disables auto sliding entirely.
        if (PERIOD_MS != 0 && DELAY_MS != 0) {
            setSpeedScroll();

            // Cancelling first stops repeated calls from stacking several timers on the same
            // pager.
            if (timer != null)
                timer.cancel();

            // A cancelled Timer cannot schedule again, so a fresh one is needed every time.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        // Wraparound example with size 3: from page 2, 2+1 >= 3 resets to -1, and
                        // the pre-increment moves to page 0.
                        if (currentPage + 1 >= size) {
                            currentPage = -1;
                        }
                        viewPager.setCurrentItem(++currentPage, true);
                    });
                }
            }, DELAY_MS, PERIOD_MS);
        }
        return this;
    }

    /**
     * After this, `autoSlide` can restart sliding because it builds a new Timer.
     */
    public ViewpagerHelper stopAutoSlide() {
        if (timer != null) {
            timer.cancel();
        }
        return this;
    }

    private void setSpeedScroll() {
    }

    /**
     * The SpeedScroller class can be used to slow down the transition of
     * the ViewPager2.
     */
    private static class SpeedScroller extends Scroller {

        private final int mDuration;

        /**
         * The given duration replaces whatever duration callers pass to either `startScroll`
         * overload.
         */
        public SpeedScroller(Context context, int scrollingSpeed) {
            super(context);
            mDuration = scrollingSpeed;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
