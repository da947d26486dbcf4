/*
 * A FrameLayout with no behaviour of its own; each constructor forwards to the matching
 * FrameLayout constructor.
 */
package com.daldania.basecommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root view of the floating window (layout float_window).
 */
public class FloatingWindowView extends FrameLayout {

    public FloatingWindowView(Context context) {
        super(context);
    }

    /**
     * Inflation from a layout file calls this two-argument constructor.
     */
    public FloatingWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
