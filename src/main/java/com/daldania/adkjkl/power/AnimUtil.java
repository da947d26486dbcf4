/*
 * Provides three Android property animations driven by ObjectAnimator: an endless linear spin, an
 * endless pulse between 0.9x and full size, and a one-shot shake that scales and rocks a view. The
 * spin and shake start themselves, while the pulse is returned unstarted. Only the spin and pulse
 * animators are handed back to the caller, who must cancel them, since both repeat forever.
 */
package com.daldania.adkjkl.power;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * 动画工具
 */
public class AnimUtil {

    /* 旋转动画，无限循环 */
    public static ObjectAnimator rotateImage(ImageView imageView) {
        // 开始执行动画
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation",0f, 360*2f);
        // From 0 to 720 degrees over 1000 ms gives two full turns per second. The linear
        // interpolator keeps the speed constant, so no slowdown shows where one infinite repeat
        // joins the next.
        rotateAnimator.setDuration(1000);//1s
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
        return rotateAnimator;
    }

    /*缩放动画*/
    public static ObjectAnimator scaleAnim(@NotNull View target){
        // The four values become evenly spaced keyframes, so over 1000 ms the view grows from 0.9
        // to 1 in about 333 ms, holds, then shrinks back. The animator is not started here; the
        // caller must call start().
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f,1f,1f,  0.9f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y,0.9f,1f,1f,  0.9f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        return objectAnimator;
    }

    //添加属性动画，抖动效果
    public static void startShakeByPropertyAnim(final View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // A null view returns quietly, with nothing created or started.
        if (null == view) {
            return;
        }
        //先缩小，再放大，最后恢复正常
        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge), Keyframe.ofFloat(1f, 1f));
        // Both axes share keyframes, so the view scales uniformly. It dips to scaleSmall at 25
        // percent, holds scaleLarge from 50 to 75 percent, and ends at 1 so it leaves no lasting
        // size change.
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge), Keyframe.ofFloat(1f, 1f));

        //左右晃动
        Property<View, Float> rotation = View.ROTATION;
        // Rotation flips sign every tenth of the run, giving nine peaks, and starts and ends at 0
        // so the view returns upright. With shakeDegrees 5 it swings between -5 and 5.
        PropertyValuesHolder pvhSRotate = PropertyValuesHolder.ofKeyframe(rotation,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0f));

        // All three holders share one duration, so keyframe fractions map onto it. With duration
        // 1000 the view reaches scaleSmall at 250 ms. No repeat count is set, so the shake runs
        // once.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhSX, pvhSY, pvhSRotate);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
}
