/*
 * Tracks one gesture in raw screen coordinates. A down records the start point. A move counts as a
 * slide once it goes right by more than the touch slop and by more than it goes up or down. From
 * then on, intercepting takes the gesture from the children and onTouchEvent moves the page with
 * translationX. On release, the page either animates off to the right and calls the listener at
 * the end, or animates back.
 */
package com.daldania.lock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A page that the user swipes away to the right. Released past a third of its width it slides
 * out and reports {@link OnSlidingFinishListener#onSlidingFinish()}; otherwise it slides back.
 */
public class SlidingFinishLayout extends FrameLayout {
    private static final long SLIDE_DURATION = 250;

    public interface OnSlidingFinishListener {
        void onSlidingFinish();
    }

    /**
     * The distance in px a finger must move before it counts as a drag, scaled for the screen.
     */
    private final int touchSlop;
    private OnSlidingFinishListener onSlidingFinishListener;
    private float downX;
    private float downY;
    private boolean sliding;

    public SlidingFinishLayout(Context context) {
        this(context, null);
    }

    public SlidingFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlidingFinishListener(OnSlidingFinishListener listener) {
        onSlidingFinishListener = listener;
    }

    /**
     * Puts the page back in place, e.g. when it shows again after a swipe.
     */
    public void initView() {
        animate().cancel();
        sliding = false;
        setTranslationX(0);
    }

    /**
     * Slides the page out to the right without reporting it.
     */
    public void scrollRightFromClose() {
        slideTo(getWidth(), null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true here sends later events to onTouchEvent and a cancel to the child
                // that had the down.
                sliding = isRightSwipe(ev);
                break;
            default:
                break;
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Uses raw coordinates, so moving the page does not change the measured distance.
        float dx = ev.getRawX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                sliding = false;
                // Reached when no child took the down; claiming it keeps the later events coming
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!sliding) {
                    sliding = isRightSwipe(ev);
                }
                if (sliding) {
                    // Clamped at 0, so dragging back past the start never moves the page left.
                    setTranslationX(Math.max(0, dx));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On a 1080 px wide page the release must be more than 360 px to the right. A
                // cancel always slides back.
                if (sliding && ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                    slideTo(getWidth(), onSlidingFinishListener);
                } else {
                    slideTo(0, null);
                }
                sliding = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean isRightSwipe(MotionEvent ev) {
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        return dx > touchSlop && dx > Math.abs(dy);
    }

    private void slideTo(float x, OnSlidingFinishListener listener) {
        // The end action runs only when the animation ends normally, so the listener hears after
        // the page is off screen. Cancelling through initView skips it.
        animate().translationX(x).setDuration(SLIDE_DURATION).withEndAction(() -> {
            if (listener != null) {
                listener.onSlidingFinish();
            }
        }).start();
    }
}
