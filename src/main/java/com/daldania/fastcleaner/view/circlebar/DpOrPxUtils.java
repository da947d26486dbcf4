/*
 * Scales dp by the screen density and rounds to the nearest pixel: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28 px.
 */
package com.daldania.fastcleaner.view.circlebar;

import android.content.Context;

/**
 * dp to px.
 */
public class DpOrPxUtils {

    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
