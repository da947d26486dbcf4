/*
 * Shows text in bold by setting the paint's fake-bold flag at construction. This thickens the
 * strokes of any font without needing a bold typeface.
 */
package com.daldania.fastcleaner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in bold.
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
