/*
 * Advances a ViewPager2 on a java.util.Timer and can bind a dots indicator to it. The timer thread
 * posts each step to a Handler so that setCurrentItem runs on the thread that built the helper.
 * currentPage is shared between the page-change callback, which records the page the user swipes
 * to, and the timer task, which advances it. Construct first, then optionally setIndicator and
 * autoSlide, and call stopAutoSlide to halt.
 */
package com.cyvedor.app.ui.customeView.banner;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvedor.app.ui.customeView.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class ViewpagerHelper implements View.OnTouchListener {
    private final ViewPager2 viewPager;
    private final BaseDotsIndicator dotsIndicator;
    private final long PERIOD_MS, DELAY_MS;
    private final int size;
    private int currentPage = 0;
    private final Handler handler;
    private final int Speed_Scroll;
    private Timer timer;

    public ViewpagerHelper(ViewPager2 viewPager, BaseDotsIndicator dotsIndicator, long DELAY_MS, long PERIOD_MS, int Speed_Scroll) {
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
        this.PERIOD_MS = PERIOD_MS;
        this.DELAY_MS = DELAY_MS;
        this.Speed_Scroll = Speed_Scroll;
        timer = new Timer();
        // new Handler() binds to the current thread's Looper, so the helper must be built on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        // The adapter must be set before construction. The item count is read once, so later
        // changes to the adapter are not seen.
        size = viewPager.getAdapter().getItemCount();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the timer's counter in step with manual swipes.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
        // onTouch returns false, so touches still reach the pager's normal handling.
        viewPager.setOnTouchListener(this);
    }

public ViewpagerHelper setIndicator(){
        if (dotsIndicator!=null)
            dotsIndicator.setViewPager(viewPager);
        return this;
}
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public ViewpagerHelper autoSlide() {
        // If either interval is 0, nothing is scheduled and auto-sliding stays off.
        if (PERIOD_MS != 0 && DELAY_MS != 0) {
            setSpeedScroll();
            if (timer != null)
                timer.cancel();
            // A cancelled Timer cannot schedule again, so a new one is made here, which lets
            // autoSlide run after stopAutoSlide. stopAutoSlide cancels only the Timer most
            // recently stored in timer.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        // Once the counter reaches size it goes back to 0. The increment after
                        // the call shows the current value and then moves on, so with size 3 the
                        // order is 0, 1, 2, 0.
                        if (currentPage >= size)
                            currentPage = 0;
                        viewPager.setCurrentItem(currentPage, true);
                        currentPage++;
                    });
                }
            }, DELAY_MS, PERIOD_MS);
        }
        return this;
    }

    private void setSpeedScroll() {
    }

    public ViewpagerHelper stopAutoSlide() {
        // Cancelling stops all future ticks of this Timer; calling autoSlide again builds a new
        // one.
        if (timer != null) timer.cancel();
        return this;
    }

    /**
     * mDuration replaces any duration passed to startScroll, so every scroll takes the same time,
     * in milliseconds as Scroller uses.
     */
    private static class SpeedScroller extends Scroller {

        private final int mDuration;

        public SpeedScroller(Context context, int duration) {
            super(context);
            this.mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
