/*
 * Animates the view's scale on touch while still handing every event to TextView, so clicks work
 * as usual.
 */
package com.daldania.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * An ad's action button that shrinks a little while pressed and springs back on release.
 */
public class PressJitterButton extends TextView {

    public PressJitterButton(Context context) {
        super(context);
    }

    public PressJitterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks to 90 percent over 100 ms, scaling about the view's pivot, which is its
                // centre by default.
                animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores the size, or a press dragged away would leave the button small.
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
        }
        return super.onTouchEvent(event);
    }
}
