/*
 * Runs a two-phase Wi-Fi speed animation over an inflated layout. The constructor picks a random
 * base speed and boost percentage into CleanConfig; startAnim then spins the pointer image from 0
 * to 260 degrees while the progress bar fills to 75 and the speed text follows it. When that
 * rotation ends, a repeating pointRunnable swings the bar between random values and rotates the
 * pointer with it, and the caller's runnable is posted for 2 s later. One Handler carries every
 * posted runnable, and animState and pointState, set only to 1 or -1, decide whether the loops go
 * on.
 */
package com.daldania.fastcleaner.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.daldania.basecommon.utils.CommonLog;
import com.daldania.fastcleaner.R;
import com.daldania.adkjkl.common.utils.StringUtil;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiSpeedOptimizeBVersionBinding;
import com.daldania.adkjkl.utils.NumberUtils;

import java.util.Random;

public class WifiConnStartAnimView extends LinearLayout {

    public final MonitorDialogWifiSpeedOptimizeBVersionBinding binding;

    public double baseSpeed;
    public final double targetSpeed;
    public int animState = -1;
    public int pointState = -1;
    public final Handler handler;

    public WifiConnStartAnimView(Context context) {
        this(context, null);
    }

    public WifiConnStartAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiConnStartAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WifiConnStartAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monitor_dialog_wifi_speed_optimize_b_version, this, true);

        // getHandler() returns null until the view is attached, so in the constructor a new
        // Handler bound to the constructing thread's Looper is used.
        handler = getHandler() != null ? getHandler() : new Handler();

        // A random value from NumberUtils.randomNum(10, 150) times 0.1, formatted by
        // StringUtil.getDoubleNum and parsed back to a double.
        CleanConfig.wifiSpeed = Double.parseDouble(StringUtil.getDoubleNum(NumberUtils.randomNum(10, 150) * 0.1));
        // 上升25%范围
        CleanConfig.speedPercent = NumberUtils.randomNum(10, 25);
        baseSpeed = CleanConfig.wifiSpeed;
        // Base raised by speedPercent percent, e.g. 5.0 with 20 gives 6.0.
        targetSpeed = CleanConfig.wifiSpeed + ((CleanConfig.wifiSpeed * CleanConfig.speedPercent) * 0.01);
    }

    public void cancel() {
        animState = -1;
        handler.removeCallbacks(rotateRunnable);
        // Removing callbacks with a null token also drops pointRunnable and any end runnable still
        // pending from startAnim.
        handler.removeCallbacksAndMessages(null);
    }

    public void cancelPoint() {
        pointState = -1;
        handler.removeCallbacks(pointRunnable);
        handler.removeCallbacksAndMessages(null);
    }

    public void startAnim(Runnable endRunnable) {
        animState = 1;
        handler.postDelayed(rotateRunnable, 100);

        startRoteAnimation(binding.imgWifiPoint,
                0f,
                260f,
                500,
                () -> {
                    pointState = 1;
                    handler.postDelayed(pointRunnable, 500);
                    handler.postDelayed(endRunnable, 2000);
                }
        );
    }

    @SuppressLint("SetTextI18n")
    public void startRoteAnimation(View view, float fromAngle, float toAngle, long duration, Runnable endRunnable) {
        RotateAnimation animation = new RotateAnimation(fromAngle, toAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        // fillAfter keeps the image at its final 260-degree angle once the animation stops.
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        CommonLog.d("tag_constantstag_wifi_change", "wifi conn 7: wifiName");
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                CommonLog.d("tag_constantstag_wifi_change", "wifi conn 9: wifiName");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                CommonLog.d("tag_constantstag_wifi_change", "wifi conn 8: wifiName");
                animState = -1;
                // Must come before endRunnable.run(), because cancel clears the handler and would
                // otherwise remove what endRunnable posts.
                cancel();
                if (endRunnable != null) {
                    endRunnable.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                CommonLog.d("tag_constantstag_wifi_change", "wifi conn 10: wifiName");
            }
        });
        view.startAnimation(animation); //给指定视图播放旋转动画

        binding.progressBarBg.setProgress(75);
        // A null end runnable means the update listener leaves the pointer's rotation alone here,
        // since the RotateAnimation turns it.
        animateProgress(duration, 0, 75, null);

    }
    public final Runnable rotateRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Never reposts itself, so it runs once, 100 ms after startAnim; it acts only when
            // animState is -1.
            if (animState == -1) {
                handler.removeCallbacks(this);
            }
        }
    };

    public final Runnable pointRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (pointState != -1) {
                int randomNum = getRandomNum();
                // Each step animates from the current bar value to a new random one over 500 ms,
                // then reposts after 300 ms; after cancelPoint an in-flight animator still reposts
                // once, and that run sees pointState -1 and stops.
                animateProgress(500, binding.progressBar.getProgress(), randomNum, () ->
                        handler.postDelayed(pointRunnable, 300)
                );
            } else {
                handler.removeCallbacks(this);
            }
        }
    };
    private int getRandomNum() {
        // nextInt(32) returns 0 to 31, so results lie in 44 to 75.
        return 44 + new Random().nextInt(32);
    }

    private void animateProgress(long duration, float start, float end, Runnable endRunnable) {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(start, end);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatCount(0);
        progressAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.progressBar.setProgress((int) value);
            // The speed text is the base plus a tenth of the bar value, e.g. value 75 adds 7.5.
            double speed = (value / 10f);
            String speedStr = StringUtil.getDoubleNum(baseSpeed + speed);
            binding.tvCurrentSpeed.setText(speedStr);
            CommonLog.d("tag_constantstag_wifi_change", "wifi conn 7: wifiName" + value);
            if (endRunnable != null) {
                // Equals 3.5 * value - 262.5, giving 0 degrees at 75 and -108.5 at 44.
                float v = value - 75f - ((75f - value) * 2.5f);
                binding.imgWifiPoint.setRotation(v);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (endRunnable != null) {
                    endRunnable.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        progressAnimator.start();
    }
}
