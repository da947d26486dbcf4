package com.daldania.fastcleaner.phone;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.adkjkl.common.utils.SystemUtil;
import com.daldania.adkjkl.common.utils.TimeUtils;
import com.daldania.fastcleaner.databinding.ActivityPhoneHangUpLayoutBinding;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.utils.AdFullVideoAddTagUtils;
import com.daldania.adkjkl.utils.BatteryPowerCountUtils;
import com.daldania.fastcleaner.utils.OutAppStatistics;
import com.daldania.adkjkl.utils.XlhdTracking;

import java.util.Timer;
import java.util.TimerTask;

import screen.locker.ScreenLockerActivity;

/**
 * Page shown after a call ends. If battery_count_down_result is false, it runs the battery
 * countdown and ad loading. If true, it goes straight to the call count.
 */
public class ClientPhoneHangUpActivity
        extends DataBindingActivity<ActivityPhoneHangUpLayoutBinding>{
    public static final String KEY_PHONE_CALL_COUNT = "KEY_PHONE_CALL_COUNT";
    /**
     * Static, so it is shared by every instance. It is true between onResume and onStop.
     */
    public static boolean isPowerShowing = false;
    public long createTime;
    public boolean isNewIntent = false;
    public ValueAnimator animator;
    public boolean adEnded = false;
    public boolean closedByUser = false;
    public boolean batteryCountDownResult = false;
    public boolean returnedHome = false;
    public boolean countDownFinished = false;


    @Override
    public int initContentViewRes() {
        SystemUtil.translucentStatusNavigationBar(this,true);
        return R.layout.activity_phone_hang_up_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonLog.e("tag_constantstag_phone_call_end", "ztd ad power onEnd: 42位置 请求 activity onCreate");
        createTime = System.currentTimeMillis();
        XlhdTracking.onEvent("ChargeAssShow");
        init();
    }

    private void loadCallEnd() {
        adEnded = false;
        OnAggregationListener mlistener = new OnAggregationListener() {
            @Override
            public void onEnd(Integer code, Integer msg) {
                // Makes showCallCount run once per loadCallEnd even if onEnd fires more than once.
                // The flag is reset at the start of each load.
                if (adEnded) return;
                adEnded = true;
                onAdEndShowCount(ClientPhoneHangUpActivity.this);
            }

            @Override
            public void onRenderingSuccess(Integer code, Parameters parameters, AdData adData) {
                super.onRenderingSuccess(code, parameters, adData);
                // 2s后隐藏动画并停止电池动画
                binding.llAnimInfo.postDelayed(()->{
                    if (isFinishing()) return;
                    binding.llAnimInfo.setVisibility(View.INVISIBLE);
                    binding.lottieBattery.cancelAnimation();
                }, 2000L);
            }
        };
        AdHelper.loadCallEnd(BaseCommonUtil.getTopActivity(), false, AdFullVideoAddTagUtils.getInstance().addView(mlistener,
                "通话信息保护中...", R.drawable.icon_ad_full_video_phone_info));
    }

    @SuppressLint("SetTextI18n")
    private void showCallCount() {
        try {
            // Set by the close events in onReceiveEvent. The flag is consumed once, so the next
            // call proceeds normally.
            if (returnedHome) {
                // 返回桌面停止逻辑处理
                returnedHome = false;
                return;
            }
            BatteryPowerCountUtils.getInstance().setCount(-1);
            runOnUiThread(() -> {
                // A missing or non-positive stored count shows as 1. The shown value plus one is
                // stored back: stored 3 shows "第3次" and stores 4.
                int phoneCallCount = MMKVUtil.get(KEY_PHONE_CALL_COUNT, 1);
                phoneCallCount = phoneCallCount <= 0 ? 1 : phoneCallCount;
                binding.tvPhoneNum.setText("这是今天的第" + phoneCallCount + "次通话");
                MMKVUtil.set(KEY_PHONE_CALL_COUNT, phoneCallCount + 1);
                hideAnimInfo();
                //显示广告区域
                binding.rlAd.setVisibility(View.VISIBLE);
                // If the countdown has already finished, the page closes. Otherwise the home-key
                // ad is loaded with isHomeKeyShow false.
                if (countDownFinished) { // 倒计时已结束，关闭页面
                    closeActivity();
                } else { // 否则加载桌面广告
                    loadHomeKeyAd(false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // 异常时关闭
            closeActivity();
        }
    }

    private void startBatteryCountDown() {
        BatteryPowerCountUtils instance = BatteryPowerCountUtils.getInstance();
        // Setting countDownFinished here makes a later showCallCount close the page instead of
        // loading another ad.
        instance.startCountDown(()->{
            //倒计时结束
            countDownFinished = true;
            hideAnimInfo();
            instance.toActionClientHangUp(true);
        });
        binding.ivClose.setOnClickListener(v->{
            BatteryPowerCountUtils.getInstance().setCount(-1);
            closedByUser = true;
            finish();
        });
        // 加载桌面广告，2500ms 后加载通话结束广告
        loadHomeKeyAd(true);
        binding.llAnimInfo.setVisibility(View.VISIBLE);
        // The call-end ad starts 2500 ms after the home-key ad. If the user has closed the page by
        // then, it closes instead of loading.
        binding.lottieBattery.postDelayed(() -> {
            if (closedByUser || isFinishing()){
                closeActivity();
                return;
            }
            loadCallEnd();
        }, 2500L);
        binding.lottieBattery.playAnimation();
        cancelCountDownTask(true);
    }

    public static void onAdEndShowCount(ClientPhoneHangUpActivity activity) {
        activity.showCallCount();
    }

    private void init() {
        // init runs from both onCreate and onNewIntent, so the extras and the whole flow are
        // re-read for each new intent.
        batteryCountDownResult = getIntent().getBooleanExtra("battery_count_down_result",false);
        int phoneCallEndType = getIntent().getIntExtra("phone_call_end_type", 0);
        int phoneCallEndTime = getIntent().getIntExtra("phone_call_end_time", 0);
        String desc;
        // End type 2 means hung up, 0 means unanswered with ring time, and anything else means
        // call duration. Time arrives in seconds and is passed as ms: 65 becomes 65000.
        if (phoneCallEndType == 2){
            desc = "电话已挂断";
        }else if (phoneCallEndType == 0){
            desc = "来电未接听，响铃" +TimeUtils.getCountDownTimeZh(phoneCallEndTime * 1000L);
        }else {
            desc = "通话时长: " + TimeUtils.getCountDownTimeZh(phoneCallEndTime * 1000L);
        }
        binding.tvDesc.setText(desc);
        reportOfferSuccess();
        // Any open ScreenLockerActivity is finished before this page continues.
        ScreenLockerActivity powerActivity = ScreenLockerActivity.Companion.getLockActivity();
        if (powerActivity != null) {
            powerActivity.finish();
        }
        initListener();
        //初始化倒计时
        startDelayCloseTimer(binding);

        if (!batteryCountDownResult){
            startBatteryCountDown();
        }else {
            showCallCount();
        }
    }


    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        switch (code) {
            // Both codes close the page. returnedHome makes a pending showCallCount return without
            // acting.
            case 10112:
            case 10117:
            {
                closeActivity();
                returnedHome = true;
                CommonLog.d("tag_constants", "receive on home");
                break;
            }
       }
    }

    private void initListener() {
        binding.powerClose.setOnClickListener(v1 -> closeActivity());
    }

    private void hideAnimInfo() {
        binding.llAnimInfo.setVisibility(View.INVISIBLE);
        binding.rlHeadLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void finish() {
        // Overridden so that every close path, including the close button's direct finish(),
        // cancels the animator.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.finish();
    }

    private void closeActivity() {
        // Several paths can close the page, and this guard makes repeated calls harmless.
        if (isFinishing()) return;
        binding.lottieBattery.cancelAnimation();
        finish();
    }

    private void reportOfferSuccess() {
        // Offer success is reported only on the countdown path.
        if (!batteryCountDownResult) OutAppStatistics.sendOfferSuccess(10);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPowerShowing = true;
    }

    @Override
    public void onStop() {
        isPowerShowing = false;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        cancelCountDownTask(true);
        try {
            // Stops the Timer so it posts nothing to views after destroy.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // All views attached to one window share this handler, so this also drops the 2500 ms
            // runnable posted on lottieBattery.
            Handler handler = binding.llAnimInfo.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isNewIntent = true;
        init();
    }

    /**
     * Back is ignored. The page leaves only through the close buttons, the close events or the
     * countdown flow.
     */
    @Override
    public void onBackPressed() {
    }

    public Timer countDownTimer;
    public TimerTask countDownTask;

    public static Timer getCountDownTimer(ClientPhoneHangUpActivity activity) {
        return activity.countDownTimer;
    }

    /**
     * 倒计时
     *
     * @param dataBinding 电池页面dataBinding
     */
    private void startDelayCloseTimer(ViewDataBinding dataBinding) {
        try {
            TextView textView = dataBinding.getRoot().findViewById(R.id.tv_time_down);
            // The switch defaults to off, and then the countdown text stays hidden.
            boolean open = MMKVUtil.get("key_delay_close_switch", false);
            if (!open) {
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                // An array so the anonymous task can change it. The first tick comes at 200 ms,
                // then one every 1000 ms: it shows 3, 2, 1 and hides on the fourth tick, about 3.2
                // s in.
                final int[] count = {4};
                // Cancels a timer left from an earlier init, so onNewIntent does not run two
                // countdowns.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new Timer();
                countDownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Runs on the Timer thread, so view changes go through post().
                            count[0]--;
                            if (count[0] <= 0) {
                                getCountDownTimer(ClientPhoneHangUpActivity.this).cancel();
                                textView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        textView.setVisibility(View.INVISIBLE);
                                    }
                                });
                            } else {
                                dataBinding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        textView.setText("" + (count[0]));
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 200L, 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelCountDownTask(boolean cancelTimer) {
        try {
            if (countDownTask != null) {
                countDownTask.cancel();
                countDownTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHomeKeyAd(boolean isHomeKeyShow) {
        OnAggregationListener listener = new OnAggregationListener() {
            @Override
            public void onEnd(Integer code, Integer msg) {
                super.onEnd(code, msg);
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        };
        // A click on the ad's close view also hides the divider line shown by onEnd.
        View.OnClickListener clickListener = v -> {
            if (v.getId() == R.id.iv_close) {
                binding.viewLine.setVisibility(View.INVISIBLE);
            }
        };
        // isHomeKeyShow is true from the countdown path and false from showCallCount.
        AdHelper.loadHomeKeyEnd(this, binding.frameFeed, isHomeKeyShow, listener, clickListener);

    }

}
