package com.daldania.adkjkl.vitro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * Runs a repeating scan: sizeView shrinks while translateView moves up, then both return, over and
 * over.
 */
public class ScanAnimator {

    public View translateView;
    public View sizeView;
    public AnimatorSet animatorSet;

    public ScanAnimator(View view, View sizeView) {
        this.translateView = view;
        this.sizeView = sizeView;
    }

    /**
     * animatorSet is replaced on each half of the cycle, so this cancels whichever half is
     * running.
     */
    public void cancel() {
        if (null != animatorSet) {
            AnimatorSet running = animatorSet;
            animatorSet = null;
            running.cancel();
        }
    }

    /**
     * Example: viewHeight 300, distance 200, dur 1000 makes the height drop 300 to 0 while the
     * view moves up 200 px over 1 s, then reverse over another 1 s.
     */
    public void scan(final int viewHeight, final int distance, final long dur) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(translateView, "translationY", 0, -distance);
        ValueAnimator animatoro = ValueAnimator.ofInt(viewHeight, 0);
        animatoro.addUpdateListener(updateListener);
        animatorSet = new AnimatorSet();
        // A linear interpolator keeps height and translation in step, so the bar edge tracks the
        // moving view.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animator, animatoro);
        animatorSet.setDuration(dur);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (animation != animatorSet) {
                                            return;
                                        }
                                        // Second half: the same values run backwards with the same
                                        // duration.
                                        animatorSet = new AnimatorSet();
                                        ValueAnimator animatori = ValueAnimator.ofInt(0, viewHeight);
                                        animatori.addUpdateListener(updateListener);
                                        ObjectAnimator animatori1 = ObjectAnimator.ofFloat(translateView, "translationY", -distance, 0);
                                        animatorSet.setDuration(dur);
                                        animatorSet.playTogether(animatori1, animatori);
                                        animatorSet.setInterpolator(new LinearInterpolator());
                                        animatorSet.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                if (animation != animatorSet) {
                                                    return;
                                                }
                                                // Starting again from here makes the cycle repeat
                                                // with the same arguments.
                                                scan(viewHeight, distance, dur);
                                            }
                                        });
                                        animatorSet.start();
                                    }
                                }
        );
    }

    /**
     * Cast to Integer because both height animators are built with ofInt. sizeView must already
     * have layout params.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ViewGroup.LayoutParams params = sizeView.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            sizeView.setLayoutParams(params);
        }
    };
}
