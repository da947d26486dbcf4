/*
 * Clickable span drawn as plain text, with no underline and no link colour because super is not
 * called; clicks do nothing.
 */
package com.daldania.adkjkl.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 不显示超链接样式
 */
public class NoLineCllikcSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
