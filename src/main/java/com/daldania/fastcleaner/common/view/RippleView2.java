/*
 * Draws a white ring over its children that grows from the centre and fades out, driven by a
 * repeating animator that lives only while the view is attached.
 */
package com.daldania.fastcleaner.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that draws a ring spreading out from its centre over and over, drawing the eye to
 * the button inside it.
 */
public class RippleView2 extends FrameLayout {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float fraction;

    public RippleView2(Context context) {
        this(context, null);
    }

    public RippleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, and detaching cancels it, so no animation runs
        // off screen; fraction keeps its last value in the meantime.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the ring over the children. For a 200 by 100 view at fraction
        // 0.5, radius is 100 / 2 × 0.5 = 25 and alpha is (int) 127.5 = 127.
        super.dispatchDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f * fraction;
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
