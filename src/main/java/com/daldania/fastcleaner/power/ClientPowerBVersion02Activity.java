/*
 * Shows a full-screen charging report with a battery level bar, four battery statistics and ad
 * slots. Both onCreate and onNewIntent run init, which refreshes the views and starts the level
 * animation. It then either runs a countdown flow, which plays the Lottie battery animation,
 * preloads a feed ad and after 2500 ms shows an interstitial for ad position 28 when one is
 * cached, or goes straight to showPowerPage. showPowerPage reveals the statistics panel and then
 * either closes the screen, if the shared countdown has already finished, or loads a feed ad. The
 * fields keepOpen, backFromHome, countDownFinished and adRequested coordinate the close button,
 * event-bus close events, the countdown callback and the ad callbacks.
 */
package com.daldania.fastcleaner.power;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.BasePreLoadHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.adkjkl.common.utils.SystemUtil;
import com.daldania.adkjkl.power.AnimUtil;
import com.daldania.adkjkl.power.ClientPowerUtil;
import com.daldania.fastcleaner.databinding.ActivityClientPowerBVersionBinding;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.utils.AdFullVideoAddTagUtils;
import com.daldania.adkjkl.utils.BatteryPowerCountUtils;
import com.daldania.fastcleaner.utils.OutAppStatistics;
import com.daldania.adkjkl.utils.XlhdTracking;

import java.util.Timer;
import java.util.TimerTask;

import screen.locker.ScreenLockerActivity;

/**
 * 充电
 */
public class ClientPowerBVersion02Activity extends DataBindingActivity<ActivityClientPowerBVersionBinding> {
    /**
     * Looping animator from 0 to the battery level. finish() cancels it and sets it to null, and
     * the end listener restarts it only while this field is non-null.
     */
    private ValueAnimator powerAnimator;
    /**
     * Static flag that is true from onResume until onStop, so other code can tell whether this
     * screen is in the foreground.
     */
    public static boolean isPowerShowing = false;
    /**
     * Set by onNewIntent and consumed by shakePowerContainer. It stays true until a shake actually
     * runs.
     */
    private boolean pendingShake = false;
    /**
     * Time of creation or of the last shake, in epoch milliseconds. It spaces shakes at least 5000
     * ms apart.
     */
    private long startTime;

    /**
     * Makes the interstitial listener call showPowerPage only once per delayed check, even if
     * onEnd fires repeatedly. It is reset before each check.
     */
    boolean adRequested = false;
    /**
     * Cleared only by the ivClose handler. The delayed ad check skips its work only when the
     * activity is finishing and this flag is false.
     */
    boolean keepOpen = true;

    /**
     * 充电页面展示的动画
     */
    private void shakePowerContainer() {
        // Shakes happen only on re-entry, because pendingShake is false after onCreate. For
        // example, a new intent 3 s after creation leaves pendingShake true without shaking. A
        // later init more than 5 s after startTime then scales the panel to 1.1 for 1000 ms and
        // resets the clock.
        if (pendingShake) {
            // 距上次触发超过5秒才再次触发
            if (System.currentTimeMillis() - startTime > 5000) {
                if (pendingShake) {
                    AnimUtil.startShakeByPropertyAnim(binding.powerContainParent, 1, 1.1f, 1.1f, 1000);
                    pendingShake = false;
                    startTime = System.currentTimeMillis();
                }
            }
        }
    }

    private void closeActivity() {
        // The isFinishing check stops a second close request, such as an event plus a click, from
        // finishing twice. It also stops the Lottie animation before leaving.
        if (!isFinishing()) {
            binding.lottieBattery.cancelAnimation();
            finish();
        }
    }

    @Override
    public void finish() {
        // Every finish path, including closeActivity, records the battery status through
        // ClientPowerUtil and stops the level animator.
        ClientPowerUtil.updateLastOldStatus();
        if (powerAnimator != null) {
            powerAnimator.cancel();
            powerAnimator = null;
        }
        super.finish();
    }

    @Override
    public int initContentViewRes() {
        // Makes the status and navigation bars translucent before returning the layout to bind.
        SystemUtil.translucentStatusNavigationBar(this, true);
        return R.layout.activity_client_power_b_version;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonLog.e("tag_constantstag_battery_unplug", "ztd ad power onEnd: 28位置 请求 activity onCreate");

        initState();
        // Seeds the shake clock, so no shake can occur within 5000 ms of creation.
        startTime = System.currentTimeMillis();
        XlhdTracking.onEvent("ChargeAssShow");
        init();
    }

    private void initState() {

    }

    @Override
    public void onStop() {
        isPowerShowing = false;
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void onResume() {
        super.onResume();
        isPowerShowing = true;
    }

    /**
     * 是否从倒计时页面进入
     */
    private boolean fromCountDown = false;
    /**
     * 是否是从home键回到此页面
     */
    private boolean backFromHome = false;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relaunching the running screen marks a pending shake and reruns the whole init sequence,
        // including the animation, the timer and the ad flow.
        pendingShake = true;
        init();
    }

    private void init() {
        // A missing extra means false, which selects the countdown flow and the offer report.
        fromCountDown = getIntent().getBooleanExtra("battery_count_down_result", false);
        reportOfferSuccess();

        // Finishes the screen-locker activity if one is registered, so it does not stay open
        // alongside this screen.
        if (ScreenLockerActivity.Companion.getLockActivity() != null) {
            ScreenLockerActivity.Companion.getLockActivity().finish();
        }

        binding.powerContainParent.setVisibility(View.VISIBLE);
        binding.frameBanner.setVisibility(View.VISIBLE);
        shakePowerContainer();
        initListener();
        initData();

        // 开始播放电池动画
        startBatteryAnimation();

        if (!fromCountDown) {
            // 如果是冲线页面初始化过来 先播放倒计时面板
            startCountDownFlow();
        } else {
            // 如果是倒计时页面过来 直接展示主页
            showPowerPage();
        }
    }

    private void reportOfferSuccess() {
        // 非倒计时页面进入时上报 offer 成功
        if (!fromCountDown) {
            OutAppStatistics.sendOfferSuccess(8);
        }
    }

    private void initListener() {
        // Only the power_close view is handled here. ivClose gets its own click handler in
        // startCountDownFlow.
        binding.setListener(v -> {
            if (v.getId() == R.id.power_close) {
                closeActivity();
            }
        });
    }

    private void hideContentViews() {
        // Uses INVISIBLE rather than GONE, so these views keep their layout space while hidden.
        binding.lottieBattery.setVisibility(View.INVISIBLE);
        binding.llStateLayout.setVisibility(View.INVISIBLE);
        binding.rlHeadLayout.setVisibility(View.INVISIBLE);
        binding.powerAnimParent.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        // 健康
        binding.include.itemPowerStateData.setText(ClientPowerUtil.getBatteryHealth());
        // 充电速度
        binding.include.itemPowerSpeedData.setText(ClientPowerUtil.getBatterySpeed());
        // 充电量
        binding.include.itemPowerLevelData.setText(ClientPowerUtil.getDiffBatteryLevel());
        // 温度
        binding.include.itemPowerTempData.setText(ClientPowerUtil.getBatteryTemp());
    }

    private void startBatteryAnimation() {
        int level = ClientPowerUtil.getCurrentBatterLevel();
        // Levels above 30 get the ok background, and levels of 30 or below get the not-ok one.
        if (level > 30) {
            binding.powerAnimView.setBackgroundResource(R.drawable.bg_power_anim_ok);
        } else {
            binding.powerAnimView.setBackgroundResource(R.drawable.bg_power_anim_not_ok);
        }

        ViewGroup.LayoutParams layoutParams = binding.powerAnimView.getLayoutParams();

        // Counts from 0 to the level over 1500 ms at a steady rate. Each frame shows the value as
        // a percentage and resizes the bar.
        powerAnimator = ObjectAnimator.ofInt(0, level);
        powerAnimator.setDuration(1500);
        powerAnimator.setInterpolator(new LinearInterpolator());
        powerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int now = (int) animation.getAnimatedValue();
                binding.powerAnimText.setText(now + "%");
                if (layoutParams != null) {
                    // The height is that fraction of power_anim_max_height, so now = 50 gives half
                    // of it. A result of 0 is raised to 1 pixel.
                    int param = (int) (getResources().getDimension(R.dimen.power_anim_max_height) * (now / 100f));
                    param = param == 0 ? 1 : param;
                    layoutParams.height = param;
                }
            }
        });

        powerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (powerAnimator != null) {
                    // Replays the fill after a 2000 ms pause each time it ends, which gives a
                    // repeating charge effect.
                    powerAnimator.setStartDelay(2000);
                    powerAnimator.start();
                }
            }
        });
        powerAnimator.start();

        startDelayCloseTimer(binding);
    }

    @Override
    public void onDestroy() {
        cancelAutoClose(true);
        try {
            // 取消倒计时
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // 清空动画
            Handler lottieHandler = binding.lottieBattery.getHandler();
            // getHandler is null once the view is detached, so each handler clear is guarded.
            if (lottieHandler != null) {
                lottieHandler.removeCallbacksAndMessages(null);
            }

            // 移除广告
            Handler bannerHandler = binding.frameBanner.getHandler();
            // Removing all callbacks on the window's handler also drops pending posts, such as the
            // 2500 ms delayed ad check posted on frameBanner.
            if (bannerHandler != null) {
                bannerHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Background timer for the countdown label. It is replaced on each start and cancelled in
     * onDestroy.
     */
    private Timer countDownTimer;
    private void startDelayCloseTimer(ViewDataBinding dataBinding) {
        try {
            TextView timeView = dataBinding.getRoot().findViewById(R.id.tv_time_down);
            // When the key_delay_close_switch flag is off, which is its default, the label is
            // hidden and no timer starts.
            if (!MMKVUtil.get("key_delay_close_switch", false)) {
                if (timeView != null) {
                    timeView.setVisibility(View.INVISIBLE);
                }
                return;
            }

            if (timeView != null) {
                timeView.setVisibility(View.VISIBLE);
                // A one-element array lets the TimerTask decrement the count, because captured
                // locals must be effectively final.
                final int[] start_time = {4};
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new Timer();
                countDownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Runs on the timer thread, so UI changes are posted to the views.
                            // Starting from 4, the ticks at about 200, 1200 and 2200 ms show 3, 2
                            // and 1. The tick at about 3200 ms reaches 0, stops the timer and
                            // hides the label.
                            start_time[0]--;
                            if (start_time[0] <= 0) {
                                countDownTimer.cancel();
                                timeView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        timeView.setVisibility(View.INVISIBLE);
                                    }
                                });
                            } else {
                                dataBinding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        timeView.setText(start_time[0] + "");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 200, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭充电页面
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        int eventCode = event.getCode();
        // Codes 10112 and 10117 close the screen and set backFromHome, which makes the next
        // showPowerPage call return early.
        switch (eventCode) {
            case 10112:
            case 10117:
                closeActivity();
                backFromHome = true;
                CommonLog.d("tag_constants", "receive on home");
                break;
            default:
                break;
        }
    }

    /**
     * 进入电池倒计时流程，2.5秒之后，根据缓存决定是否拉取插屏广告
     */
    private void startCountDownFlow() {

        BatteryPowerCountUtils powerCountUtils = BatteryPowerCountUtils.getInstance();
        // When the shared countdown ends, the callback marks countDownFinished, hides the content
        // and triggers the client power action. Any later showPowerPage call then closes the
        // screen.
        powerCountUtils.startCountDown(() -> {

            countDownFinished = true;
            hideContentViews();

            powerCountUtils.toActionClientPower(true);
        });

        binding.ivClose.setOnClickListener(v -> {
            // Resets the shared count to -1 and clears keepOpen, so the pending delayed check does
            // nothing.
            BatteryPowerCountUtils.getInstance().setCount(-1);
            keepOpen = false;
            closeActivity();
        });

        // The feed ad loads into frameBanner while it is still invisible. During the countdown
        // only the Lottie battery area is shown.
        loadFeedAd(true);

        binding.powerContainParent.setVisibility(View.INVISIBLE);
        binding.frameBanner.setVisibility(View.INVISIBLE);
        binding.powerTvKnow.setVisibility(View.INVISIBLE);
        binding.powerAnimParent.setVisibility(View.VISIBLE);
        binding.lottieBattery.playAnimation();

        cancelAutoClose(true);
        binding.frameBanner.postDelayed(() -> {
            if (isFinishing() && !keepOpen) {
                return;
            }

            adRequested = false;

            // Without a cached ad for position 28, the report appears at once. With one, the
            // interstitial is shown first and its end callback calls showPowerPage.
            if (!BasePreLoadHelper.isCachePosition(28)) {
                CommonLog.e("tag_constantstag_battery_unplug", "ztd ad power onEnd: 28位置 请求 计数 ：");
                showPowerPage();

            } else {
                cancelAutoClose(false);
                CommonLog.e("tag_constantstag_battery_unplug", "ztd ad power onEnd: 28位置 请求 activity 开始渲染");
                AdHelper.loadPowerInsertScreen(ClientPowerBVersion02Activity.this,
                        false,
                        AdFullVideoAddTagUtils.getInstance().addView(new OnAggregationListener() {
                            @Override
                            public void onEnd(Integer type, Integer errorCode) {
                                if (!adRequested) {
                                    adRequested = true;
                                    showPowerPage();
                                }
                            }
                        },
                                "生成充电报告中...",
                                R.drawable.icon_ad_full_video_wifi_disconn));
            }
        }, 2500);
    }

    private TimerTask autoCloseTask;

    /**
     * Cancels and drops any pending auto-close task. Exceptions are printed and ignored.
     */
    private void cancelAutoClose(boolean cacel) {
        try {
            if (autoCloseTask != null) {
                autoCloseTask.cancel();
                autoCloseTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set only by the countdown callback. Once it is true, showPowerPage closes the screen instead
     * of loading another feed.
     */
    private boolean countDownFinished = false;

    /**
     * 展示电池页面
     */
    private void showPowerPage() {
        try {
            // Consumes backFromHome once. The first call after a home event returns early and
            // clears the flag, so the next call goes ahead.
            if (backFromHome) {
                backFromHome = false;
                return;
            }

            // 这里清掉
            BatteryPowerCountUtils.getInstance().setCount(-1);
            // runOnUiThread runs the block at once on the main thread and posts it otherwise, so
            // this method can be called from any thread.
            runOnUiThread(() -> {
                hideContentViews();
                binding.powerContainParent.setVisibility(View.VISIBLE);
                binding.frameBanner.setVisibility(View.VISIBLE);
                binding.powerTvKnow.setVisibility(View.VISIBLE);
                // 倒计时已结束 就关闭页面
                if (countDownFinished) {
                    closeActivity();
                } else {
                    loadFeedAd(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here falls back to closing the screen.
            closeActivity();
        }
    }

    /**
     * 加载feed广告
     */
    private void loadFeedAd(boolean fromCountDown) {
        // The flag is passed through to AdHelper: true during the countdown and false from
        // showPowerPage. The listener adds nothing beyond the base onEnd.
        AdHelper.loadPowerFeed(ClientPowerBVersion02Activity.this,
                fromCountDown,
                binding.frameBanner,
                new OnAggregationListener() {
                    @Override
                    public void onEnd(Integer code, Integer type) {
                        super.onEnd(code, type);
                    }
                });
    }
}
