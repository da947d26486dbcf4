package com.daldania.fastcleaner.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay that shows a tip over the page.
 */
public class ShowTipsView extends FrameLayout {

    public ShowTipsView(Context context) {
        super(context);
    }

    public ShowTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
