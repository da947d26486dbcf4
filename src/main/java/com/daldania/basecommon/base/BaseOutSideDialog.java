/*
 * Catches touches that land outside the dialog window, whether the system reports them as
 * ACTION_OUTSIDE or they arrive as an ACTION_DOWN beyond the decor view's bounds, and sends them
 * to onTouchOutside.
 */
package com.daldania.basecommon.base;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * Dialog that reports a touch outside its window to onTouchOutside. Whether that closes the dialog
 * is up to the subclass.
 */
public abstract class BaseOutSideDialog extends Dialog {

    public BaseOutSideDialog(@NonNull Context context) {
        super(context);
    }

    public abstract void onTouchOutside();

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (isOutOfBounds(event)) {
            onTouchOutside();
            // Returning true consumes the touch, so Dialog.onTouchEvent, which can cancel the
            // dialog on an outside touch, is skipped.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) return true;
        if (event.getAction() != MotionEvent.ACTION_DOWN || getWindow() == null) return false;
        View decorView = getWindow().getDecorView();
        // The slop widens the bounds: with a 300px width and an 8px slop, a down at x = 305 still
        // counts as inside.
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        int x = (int) event.getX();
        int y = (int) event.getY();
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }
}
