/*
 * Starts and stops an endless spin on a view. startRotateAnim keeps the latest animation in the
 * shared static rotateAnim. stopAnim cancels only that one and then clears it, so stopAnim reaches
 * only the spin that was started last.
 */
package com.daldania.fastcleaner.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * View animations of the home page.
 */
public class AnimUtils {

    public static RotateAnimation rotateAnim;

    /**
     * Turns the view around its centre without end, one turn per duration ms.
     */
    public static RotateAnimation startRotateAnim(View view, int duration) {
        // The pivot is at 0.5 of the view's own width and height, that is, its centre.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
        rotateAnim = animation;
        return animation;
    }

    public static void stopAnim() {
        if (rotateAnim != null) {
            rotateAnim.cancel();
            rotateAnim = null;
        }
    }
}
