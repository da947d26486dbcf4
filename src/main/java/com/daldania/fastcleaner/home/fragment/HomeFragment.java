/*
 * Runs the home tab. On view creation it starts the garbage scan with a dotted "扫描中" label, a
 * rotating icon and a storage bar that advances through handler messages. The memory, Wi-Fi, APK,
 * picture, Wx and CPU-temperature cards are filled later, by initOnce or setupHome. Results come
 * back through event-bus messages, scanner callbacks, a battery broadcast receiver and the shared
 * handler, and each one writes straight into the data-binding views. onHiddenChanged and onResume
 * share time stamps so that a tab switch and the resume after it do not both refresh. showInsertAd
 * decides whether an interstitial is requested and when showGuideIfNeeded runs. Clicks from the
 * layout and from the warning and system dialogs all go through one clickListener.
 */
package com.daldania.fastcleaner.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mirobex.MiroBexManager;
import com.github.mirobex.client.ILayerController;
import com.github.mirobex.layer.AbsGuideLayer;
import com.github.mirobex.layer.CommonGuideLayer;
import com.github.mirobex.layer.Location;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;
import com.daldania.adkjkl.common.http.ResponseHelper;
import com.daldania.basecommon.manager.FloatWindow;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.adkjkl.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;
import com.daldania.fastcleaner.common.base.DataBindingFragment;
import com.daldania.fastcleaner.common.helper.DownloadHelper;
import com.daldania.fastcleaner.common.http.SysRequest;
import com.daldania.fastcleaner.common.model.SysVersionInfo;
import com.daldania.fastcleaner.common.syn.FileScanSyn;
import com.daldania.adkjkl.common.utils.CommonToastUtils;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.common.utils.DateUtils;
import com.daldania.fastcleaner.common.utils.NetSpeedUtils;
import com.daldania.adkjkl.common.utils.NoFastClickUtils;
import com.daldania.adkjkl.common.utils.StringUtil;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.databinding.FragmentNewHomeBinding;
import com.daldania.fastcleaner.dialog.SysDialog;
import com.daldania.fastcleaner.dialog.WarnDialog;
import com.daldania.fastcleaner.entity.CleanWxFourItemInfo;
import com.daldania.fastcleaner.entity.CleanWxItemInfo;
import com.daldania.fastcleaner.game.CsjSdk;
import com.daldania.fastcleaner.game.GameCenter02Activity;
import com.daldania.fastcleaner.game.GameDialog;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.ExitCache;
import com.daldania.fastcleaner.helper.ExitHelper;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;
import com.daldania.fastcleaner.home.activity.app.AppManager02Activity;
import com.daldania.fastcleaner.home.activity.cpu.CpuCooling02Activity;
import com.daldania.fastcleaner.home.activity.memory.MemorySpeed02Activity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCache02Activity;
import com.daldania.fastcleaner.home.activity.virus.VirusScan02Activity;
import com.daldania.fastcleaner.home.activity.wifi.WiFiScan02Activity;
import com.daldania.fastcleaner.home.adapter.PicCacheAdapter;
import com.daldania.fastcleaner.home.adapter.WxPhotoAdapter;
import com.daldania.fastcleaner.home.dialog.HomeGuideDialog;
import com.daldania.fastcleaner.home.setting.NewSettingActivity;
import com.daldania.fastcleaner.home.wx.WxClean02Activity;
import com.daldania.adkjkl.manager.FrontNotifyManager;
import com.daldania.adkjkl.manager.GarbageScanner;
import com.daldania.adkjkl.manager.GrantManger;
import com.daldania.adkjkl.model.GameCenterInfo;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;
import com.daldania.adkjkl.network.RemoteControl;
import com.daldania.fastcleaner.notimanager.ui.Notification02Activity;
import com.daldania.fastcleaner.notimanager.ui.NotificationFirstActivity;
import com.daldania.fastcleaner.notimanager.util.NotificationUtils;
import com.daldania.adkjkl.scanner.DataScanner;
import com.daldania.adkjkl.scanner.GarbageApkScanner;
import com.daldania.adkjkl.tracking.CommonEvent;
import com.daldania.fastcleaner.utils.AnimUtils;
import com.daldania.adkjkl.utils.NumberUtils;
import com.daldania.fastcleaner.utils.PictureUtils;
import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.fastcleaner.utils.ShowTipsView;
import com.daldania.fastcleaner.utils.WxCleanUtils;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;
import com.daldania.fastcleaner.view.circlebar.DpOrPxUtils;
import com.daldania.network.model.BaseResponse;
import com.daldania.router.ARouterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
@Route(path = "/main/home", name = "首页")
public class HomeFragment extends DataBindingFragment<FragmentNewHomeBinding> {

    /**
     * Current step of the storage bar. It counts up by one per MSG_SCAN_PROGRESS message until it
     * reaches the available-space percentage, then snaps to that exact value.
     */
    public int scanProgress;
    /**
     * Drives the dotted "扫描中" label. It is null whenever no scan animation exists, and
     * startScanAnimation relies on that null to decide whether to build a new one.
     */
    public ValueAnimator scanAnimator;
    /**
     * Copied from GarbageScanner when sticky event 10101 arrives. onResume reads it to choose
     * between the finished-scan labels.
     */
    public boolean scanEnd = false;
    public boolean garbageCleaned = false; // 是否清理过垃圾
    /**
     * Set by onHiddenChanged when it refreshes the page. onResume clears it again, either once the
     * 10 s window since the last visibility change has passed or by consuming it in its else
     * branch.
     */
    public boolean skipResumeRefresh = false; // 跳过 onResume 中的刷新
    /**
     * Message code that rebuilds the useless-picture card. It is sent here when that card is gone,
     * and initPictureScan also hands this handler to PictureUtils.
     */
    public static final int MSG_PIC_LOAD = 5;
    /**
     * Message code that advances the storage bar by one percent. The handler reschedules it every
     * 5 ms until the target is reached.
     */
    public static final int MSG_SCAN_PROGRESS = 20;
    public static long lastCheckTime;

    public int retryCount;
    public int pendingCount;

    /**
     * 清理警告窗口
     */
    public WarnDialog warnDialog;
    /**
     * Dismisses the warning dialog and drops the reference, so a later warnDialog.isShowing()
     * check in showGuideIfNeeded never sees a stale instance. It does nothing when no dialog
     * exists.
     */
    public void dismissWarnDialog() {
        if (warnDialog != null) {
            warnDialog.dismiss();
            warnDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message and callback drops queued MSG_SCAN_PROGRESS steps and the
        // delayed guide runnables posted by showInsertAd. Without this they would still touch the
        // binding after destruction.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // The animator repeats indefinitely, so it has to be cancelled explicitly or it keeps
        // writing to tvScan.
        if (scanAnimator != null) { scanAnimator.cancel(); scanAnimator = null; }
        AnimUtils.stopAnim();
        // Balances the registration made in onViewCreated. It is skipped when no activity is
        // attached.
        if (mActivity != null)
            mActivity.unregisterReceiver(temperatureReceiver);
        dismissWarnDialog();
        dismissGuideDialog();
    }

    /**
     * Rotation of the scanning icon, started by setupViews or setupHome with a 1500 value and
     * cancelled in releaseResources.
     */
    public RotateAnimation scanRotateAnim;

    /**
     * Checked by showGuideIfNeeded, which returns early while this dialog is showing. It is
     * dismissed through dismissGuideDialog.
     */
    public HomeGuideDialog homeGuideDialog;
    public SysDialog sysDialog;
    public GameDialog gameDialog;
    public RelativeLayout.LayoutParams guideLayoutParams;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass call and cancels the view-bound animations and the file-scan
        // listener before the binding's views go away.
        releaseResources();
    }

    @Override
    public int initContentViewRes() {
        // Layout inflated for this fragment; the generated FragmentNewHomeBinding type matches it.
        return R.layout.fragment_new_home;
    }

    public ShowTipsView tipsView;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible does work. The hidden transition calls an empty method.
        if (!hidden) {
            // 显示时重置滚动锁定，允许后续广告加载/滚动逻辑
            isScrolling = false;

            long now = System.currentTimeMillis();
            // Throttles refreshes on tab switches to one per 10 s. For example, showing the tab at
            // t=0 s refreshes, showing it again at t=6 s does nothing, and at t=12 s it refreshes
            // again. lastHiddenChangeTime starts at 0, so the first show always passes.
            if (Math.abs(now - lastHiddenChangeTime) > 10000) {
                lastHiddenChangeTime = now;
                // 标记跳过 onResume 中的刷新
                skipResumeRefresh = true;
                // The remote ad config is refreshed only when CommonUtils allows it for scene 1
                // with the 180 value. The refresh is then recorded so that the next check can
                // throttle against it.
                if (CommonUtils.canRefreshScenesConfig(1, 180L)) {
                    RemoteControl.getInstance().refreshAdInit(getActivity());
                    CommonUtils.setRefreshScenesConfigInternal(1);
                }

                // 视图恢复可见
                initData();
                // The guide is tried right away here and again from showInsertAd's paths, after
                // the ad or after a delay.
                showGuideIfNeeded();
                showInsertAd(); // 这里还会再初始化一次引导

                // A gone picture card means the last MSG_PIC_LOAD found no pictures, so the lookup
                // is retried now that the tab is visible again.
                if (binding.rlPicClear.getVisibility() == View.GONE) {
                    handler.sendEmptyMessage(MSG_PIC_LOAD);
                }
                // Same retry for the Wx photo card, which updateWechatPhotos hides when every
                // category count is zero.
                if (binding.rlImgWechatClear.getVisibility() == View.GONE) {
                    updateWechatPhotos();
                }
            }
        } else {
            doNothingWithFlags(false, false);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // The whole dispatch sits in one try, so a malformed payload is logged instead of crashing
        // the fragment. This covers a non-JSONObject cast or a missing key that unboxes a null
        // Long or Integer.
        try {
            int code = message.getCode();
            if (code == 1001) {
                // Code 1001 carries a JSONObject with "title" and "dealAmount". The title decides
                // which card is updated below.
                JSONObject data = (JSONObject) message.getData();
                String title = data.getString("title");
                long deal = data.getLong("dealAmount");

                if (!TextUtils.isEmpty(title)) {
                    if(TextUtils.equals(title, getResources().getString(R.string.home_phone_speed))) {
                        // A finished phone-speed clean is reported to DataScanner before the cards
                        // are redrawn.
                        DataScanner.getInstance().ramCleanSuccess();
                    }
                    else if (TextUtils.equals(title, "垃圾清理")) {
                        // Marks the garbage as cleaned. The label then distinguishes a clean that
                        // removed nothing (deal ≤ 0) from one that removed something.
                        garbageCleaned = true;
                        if (deal <= 0) {
                            binding.tvScan.setText("垃圾已清理");
                        } else {
                            binding.tvScan.setText("已清理");
                        }
                        // Switches the main button to its "重新扫描" state. The click handlers compare
                        // against that text to decide whether to start a new scan.
                        updateCleanButton(true); // 清理后按钮变为重新扫描
                    }
                }

                // updatePriorityContent resets the card texts for every 1001 event. The
                // title-specific texts below therefore have to come after this call, or they would
                // be overwritten.
                updatePriorityContent();

                if (!TextUtils.isEmpty(title)) {
                    if(TextUtils.equals(title, getResources().getString(R.string.home_phone_speed))) {
                        binding.tvPhoneSpeedContent.setText(getResources().getString(R.string.home_phone_memory_speed));
                        // After a speed clean the static icon replaces the animation.
                        // updateMemoryContent does the reverse.
                        binding.img4.setVisibility(View.VISIBLE);
                        binding.lottie4.setVisibility(View.INVISIBLE);
                    } else if (TextUtils.equals(title, getResources().getString(R.string.home_cpu_temperature))) {
                        binding.tvCpuTemperatureContent.setText(getResources().getString(R.string.home_cpu_temperature_content));
                        binding.img3.setVisibility(View.INVISIBLE);
                        // The CPU animation is played again with a single repeat instead of the
                        // static icon.
                        binding.lottie3.setRepeatCount(1);
                        binding.lottie3.playAnimation();
                        binding.lottie3.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals(title, getResources().getString(R.string.home_wifi_clear))) {
                        binding.tvWifiOptimizeContent.setText(getResources().getString(R.string.home_wifi_clear_content));
                    }
                }
            } else if (code == 10109) {
                // Code 10109 closes the floating-window warning if it is open.
                dismissWarnDialog();
            } else if (code == 10111) {
                // Code 10111 runs the guide checks again.
                showGuideIfNeeded();
            } else if (code == 1004) {
                // Code 1004 forces a new APK scan. Its result goes to the APK card through
                // updateApkContent.
                GarbageApkScanner.getInstance().forceScanner(new GarbageApkScanner.OnScanListener() {
                    @Override
                    public void scanComplete(List<File> list, int count, long size) {
                        updateApkContent(count, size);
                    }
                });
            } else if (code == 10115) {
                // Code 10115 forces a new Wx scan. The payload may also carry a size for immediate
                // display.
                loadWechatData(true);
                try {
                    // The payload must be a Long. Any other type throws here and is logged, and
                    // then the text update on the next lines is skipped too. A negative size keeps
                    // the previous total.
                    long size = (long) message.getData();
                    if (size >= 0) {
                        mWxTotalSize = size;
                    }
                    updateWechatClearContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == 1003) {

                JSONObject data = (JSONObject) message.getData();
                String title = data.getString("title");
                // Code 1003 reports a picture clean with the count removed ("dealAmount") and the
                // bytes removed ("picSelectSize").
                int deal = data.getInteger("dealAmount");
                long selectSize = data.getLong("picSelectSize");
                if (!TextUtils.isEmpty(title)) {
                    if (TextUtils.equals(title, "无用图片")) {

                        try {
                            int allPicNum = PictureUtils.getInstance(getActivity()).getAllPicNum();
                            // The remaining count and size are the totals minus what was cleaned.
                            // For example, 30 pictures with 12 cleaned gives 18 shown. When
                            // nothing remains, the all-cleaned text is shown instead.
                            allPicNum -= deal;
                            if (allPicNum > 0) {
                                Spanned spanned;
                                PictureUtils.getInstance(mActivity);
                                long allTotalSize = PictureUtils.getAllTotalSize();
                                long l = allTotalSize - selectSize;
                                String format = SDCardUtils.formatFileSize(l, false);
                                // The HTML colours the count and the size. Html.fromHtml turns it
                                // into a Spanned for the TextView.
                                String html = "发现<font color='#DA6465'>" + allPicNum + "</font>张垃圾图片，共<font color='#DA6465'>" + format + "</font>";
                                spanned = Html.fromHtml(html);
                                binding.tvPicClearContent.setText(spanned);
                            } else {
                                binding.tvPicClearContent.setText("无用图片已全部清理");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        super.onReceiveStickyEvent(message);
        int code = message.getCode();
        if (code == 10101) { // 首页垃圾已扫描完毕
            // The finished state is read back from the scanner itself rather than taken from the
            // event. onScanFinished runs only when the scanner confirms the scan has ended.
            scanEnd = GarbageScanner.getInstance().isScanEnd();
            if (scanEnd) {
                onScanFinished();
            }
        } else if (code == 10100) { // 首页垃圾大小更新
            long size = (long) message.getData();
            // Splits the running garbage size into the number view and the unit view of the
            // header.
            StringUtil.changeSize2String(binding.tvHeadGarbageCount, binding.tvHeadGarbageUnit, size);
        } else if (code == 10119) {
            // Code 10119 redraws the memory card.
            updateMemoryContent();
        } else if (code == 10120) {
            // Code 10120 runs the full setup again: scan, every card and another receiver
            // registration.
            setupHome();
        }
    }

    /**
     * Guard for initOnce. It is set only at the end of that method, so the card loading it wraps
     * runs once per fragment instance.
     */
    public boolean hasLoaded;

    @Override
    public void onResume() {
        super.onResume();

        // 权限设置页返回优先处理，不受节流影响
        if (GrantManger.getInstance().isGrantSet()) {
            GrantManger.getInstance().resetGrantSet();
            return;
        }

        long now = System.currentTimeMillis();
        // Resumes less than 1 s apart are ignored. For example, resumes at t=5.0 s and t=5.4 s run
        // the body only for the first one.
        if (Math.abs(now - lastResumeTime) < 1000) return;
        lastResumeTime = now;
        // Once 10 s have passed since the last visibility change, a leftover skip flag no longer
        // applies.
        if (now - lastHiddenChangeTime >= 10000) {
            skipResumeRefresh = false;
        }

        // A full refresh needs both no pending skip and no visibility change in the last 10 s. A
        // resume right after onHiddenChanged takes the else branch, which clears the flag. For
        // example, a change at t=100 s followed by a resume at t=100.3 s skips the refresh.
        if (!skipResumeRefresh && now - lastHiddenChangeTime >= 10000) {
            // While IntentHelper.isSetPop is set, the resume does nothing further.
            if (IntentHelper.isSetPop) return;
            if (scanEnd) {
                // After a finished scan, the label depends on the scanner total and on whether the
                // clean-success image is visible.
                if (GarbageScanner.getInstance().getTotalSize() <= 0) {
                    binding.tvScan.setText("暂未发现垃圾");
                } else {
                    binding.tvScan.setText(binding.imgClearSuccessGuide.getVisibility() == View.VISIBLE ? "已清理" : "垃圾待清理");
                }
            }

            long l = System.currentTimeMillis();
            boolean isExit = IntentHelper.isResultBack;
            // A missing first-start time defaults to 0, so the difference is huge and the
            // 15-minute condition holds.
            long firstTime = MMKVUtil.get("key_first_start_time", 0l);
            long timeDiff = Math.abs(l - firstTime);

            long startExitShowTime = MMKVUtil.get("key_noti_first_show", 0l);
            long startExitShowTimeDiff = Math.abs(l - startExitShowTime);

            // The interval is stored in seconds with a default of 86400. It is multiplied by 1000L
            // below so it can be compared in milliseconds without int overflow.
            int notiGuideShowInterval = MMKVUtil.get("key_noti_guide_show_interval", 24 * 60 * 60);

            // The notification guide page opens only when all of these hold: the app is not
            // returning from a result, more than 15 minutes have passed since the first start, the
            // interval has passed since that page last opened, and notification access is off.
            // With the default interval the page opens at most once per 86,400,000 ms.
            if (!isExit && timeDiff > (15 * 60 * 1000) && startExitShowTimeDiff > (notiGuideShowInterval * 1000L)
                    && !NotificationUtils.isNotificationServiceEnabled(mActivity)) { // 15分钟
                Intent intent = new Intent(mActivity, NotificationFirstActivity.class);
                mActivity.startActivity(intent);
                // The show time is recorded before returning, so this resume requests no
                // interstitial.
                MMKVUtil.set("key_noti_first_show", System.currentTimeMillis());
                return;
            }
            // This also clears IntentHelper.isResultBack when that flag is set, without showing
            // anything.
            showInsertAd();
        } else {
            skipResumeRefresh = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The exit cache is cleared only when the whole app has gone to the background, not on
        // every stop of this fragment.
        if (CommonUtils.isBackground()) {
            ExitCache.clean();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticsHelper.getInstance().homePageShow();
        // Only the scan, the storage bar and the scroll listener start here. The other cards wait
        // for initOnce or setupHome.
        setupViews();
        showGuideIfNeeded();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering. onDestroy unregisters this receiver.
        getActivity().registerReceiver(temperatureReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Registered under the key "main-tab-home", which releaseResources removes. scanfinish
        // sums the totals of info1–info8 and info10 into mWxTotalSize and redraws the Wx card.
        FileScanSyn.getInstance().registerSyn("main-tab-home", new FileScanSyn.OnFileScanListener() {
            @Override
            public void scanfinish() {
                mWxTotalSize = CleanWxScanUtil.info1.getTotalSize()
                        + CleanWxScanUtil.info4.getTotalSize() + CleanWxScanUtil.info3.getTotalSize()
                        + CleanWxScanUtil.info2.getTotalSize() + CleanWxScanUtil.info5.getTotalSize()
                        + CleanWxScanUtil.info6.getTotalSize() + CleanWxScanUtil.info7.getTotalSize()
                        + CleanWxScanUtil.info8.getTotalSize() + CleanWxScanUtil.info10.getTotalSize();
                updateWechatClearContent();
            }
        });
        // Asks the server for a newer version. The observer in checkSystemUpgrade shows the
        // dialog.
        checkSystemUpgrade();
    }


    /**
     * 扫描进度
     */
    @SuppressLint("DefaultLocale")
    private void initData() {
        // Prevents overlapping storage-bar runs. The handler clears the flag when the bar reaches
        // its target.
        if(dataInitialized) {
            return;
        }
        dataInitialized = true;
        // The available percentage is formatted into the usage text once, and the bar then counts
        // up to the same value.
        binding.tvSpaceUse.setText(String.format(getResources().getString(R.string.home_available_use_percent), SDCardUtils.getSDAvailablePercent()));
        scanProgress = 0;
        // Starts the count-up. Each MSG_SCAN_PROGRESS step adds one and reschedules itself.
        handler.sendEmptyMessage(MSG_SCAN_PROGRESS);
    }

    /**
     * Animation frames for the scan label. The animator's values 0–4 are taken modulo the four
     * frames, so value 4 wraps back to the empty frame.
     */
    public final String[] scanDots = {"     ", ".    ", ". .  ", ". . ."};
    /**
     * Ensures the second flow ad is requested at most once per fragment instance. Both the picture
     * card and the Wx photo card call the loader below.
     */
    public boolean secondAdLoaded;
    private void loadSecondFlowAd() {
        DokitLog.d("首页信息流","loadSecondNativeAd,isLoadSecond:"+secondAdLoaded);
        // The flag is set right after the request, whatever the outcome, so a failed load is not
        // retried here.
        if(!secondAdLoaded) {
            AdHelper.getHomeFlow(mActivity, binding.flFlowAd2, flowAdCloseListener);
            secondAdLoaded = true;
        }
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // Any exception is logged. Steps after the one that throws are skipped.
        try {
            if (scanRotateAnim != null) {
                scanRotateAnim.cancel();
            }
            FileScanSyn.getInstance().unRegisterSyn("main-tab-home");
            // Cancels the dotted label animation if it is running and puts back the idle "垃圾待清理"
            // text.
            resetScanText();
            dismissGameDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetScanText() {
        // An animator that exists but is not running is left in place. startScanAnimation will
        // then not build a new one.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        binding.tvScan.setText("垃圾待清理");
    }

    /**
     * Time of the last visibility refresh. onHiddenChanged and onResume compare against it with
     * the 10 s window.
     */
    public long lastHiddenChangeTime = 0;
    public long lastResumeTime = 0; // onResume 节流：1秒内仅执行一次

    ///////////////////////////////////////////////////////////////////////////
    /////==============================我是分割线===========================/////
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 微信加载结束
     */
    public static long mWxTotalSize;
    public boolean wxScanPending = false;
    /**
     * Passed to WxCleanUtils.startScanWx by loadWechatData. Its two callbacks update the size text
     * and the photo grid separately.
     */
    public final CleanWxScanUtil.OnWxScanCallback wxScanCallback = new CleanWxScanUtil.OnWxScanCallback() {
        @Override
        public void changeHomeNum() {
            // The displayed total is the sum of the category sizes info1–info8 and info10. It is
            // also persisted under "key_wx_garbage_amount".
            mWxTotalSize = CleanWxScanUtil.info1.getTotalSize()
                    + CleanWxScanUtil.info4.getTotalSize() + CleanWxScanUtil.info3.getTotalSize()
                    + CleanWxScanUtil.info2.getTotalSize() + CleanWxScanUtil.info5.getTotalSize()
                    + CleanWxScanUtil.info6.getTotalSize() + CleanWxScanUtil.info7.getTotalSize()
                    + CleanWxScanUtil.info8.getTotalSize() + CleanWxScanUtil.info10.getTotalSize();
            MMKVUtil.set("key_wx_garbage_amount",mWxTotalSize);
            updateWechatClearContent();
        }

        @Override
        public void wxEasyScanFinish() {
            // The photo grid is rebuilt when the quick scan finishes, independently of the size
            // callback.
            updateWechatPhotos();
        }
    };
    /**
     * Time of the last temperature update, used to throttle battery broadcasts to one every 20 s.
     */
    public long lastCpuTempTime = 0;
    public final BroadcastReceiver temperatureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long now = System.currentTimeMillis();
            // Battery broadcasts can arrive often. For example, updates at t=0 s and t=15 s are
            // handled only at t=0 s, and the next one is handled from t=20 s on.
            if (now - lastCpuTempTime < 20_000) return;
            lastCpuTempTime = now;
            // The battery extra is in tenths of a degree Celsius, and integer division drops the
            // fraction. For example, 345 becomes 34.
            int temperature = intent.getIntExtra("temperature", 0) / 10;
            int cacheTemp = MMKVUtil.get("key_cpu_temp_num", 0);
            // While DataScanner reports the entrance for 4, neither branch runs and the card keeps
            // its text.
            boolean isCooling = DataScanner.getInstance().isCoolingEntrance(4);

            // With no cached value, a real reading of 60 or more is shown as it is and stored with
            // tag 3.
            if (cacheTemp == 0 && !isCooling && temperature >= 60) {
                binding.tvCpuTemperatureContent.setText("手机温度" + temperature + "°C");
                DataScanner.getInstance().setCurrentCpuTemperature(false,
                        temperature, 3);
            } else if (!isCooling) {
                // Otherwise the shown value is the larger of the reading and a base. The base is
                // the cached value when it is above 60, else a random number from 60 to 70. For
                // example, a reading of 34 with no cache and a random 65 shows 65, and a reading
                // of 72 with a cache of 65 shows 72.
                int base = cacheTemp > 60 ? cacheTemp : NumberUtils.randomNum(60, 70);
                int newTemp = Math.max(temperature, base);
                DataScanner.getInstance().setCurrentCpuTemperature(false,
                        newTemp, 4);
                binding.tvCpuTemperatureContent.setText("手机温度" + newTemp + "°C");
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PIC_LOAD: { // 更新无用图片
                    List<FileChildInfo> list = PictureUtils.getInstance(getContext()).getDatas();
                    List<FileChildInfo> listG = new ArrayList<>();
                    int pic7 = 0;
                    // At most four thumbnails are shown, and the rest are passed as a count. For
                    // example, 10 pictures give 4 cells and setSize(6), while 3 pictures give 3
                    // cells and setSize(0).
                    if (list.size() >= 4) {
                        for (int i = 0; i < 4; i++) {
                            listG.add(list.get(i));
                        }
                        pic7 = list.size() - 4;
                    } else {
                        listG.addAll(list);
                    }
                    // With no pictures the card is hidden and the method returns before the second
                    // flow ad is requested. onHiddenChanged retries while the card is gone.
                    if (listG.size() == 0) {
                        binding.rlPicClear.setVisibility(View.GONE);
                        return;
                    }
                    PicCacheAdapter adapter = new PicCacheAdapter(getContext(), listG);
                    adapter.setSize(pic7);
                    // Four columns match the four thumbnails. Scrolling is disabled so the grid
                    // stays inside the outer NestedScrollView.
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false; // 禁止嵌套 RecyclerView 的滚动
                        }
                    };
                    binding.rlPicClear.setVisibility(View.VISIBLE);

                    loadSecondFlowAd();
                    binding.noUseRecycler.setLayoutManager(manager);
                    binding.noUseRecycler.setAdapter(adapter);

                    PictureUtils.getInstance(mActivity);
                    long totalSizes = PictureUtils.getAllTotalSize();
                    String format = SDCardUtils.formatFileSize(totalSizes, false);

                    int allPicNum = PictureUtils.getInstance(mActivity).getAllPicNum();
                    // The total picture count is also published to MainHelper for other screens.
                    MainHelper.setImgsUselessCount(allPicNum);
                    if (PictureUtils.getInstance(mActivity).getAllPicNum() > 0) {
                        String html = "发现<font color='#DA6465'>" + allPicNum + "</font>张垃圾图片，共<font color='#DA6465'>" + format + "</font>";
                        Spanned spanned = Html.fromHtml(html);
                        binding.tvPicClearContent.setText(spanned);
                    } else {
                        binding.tvPicClearContent.setText("无用图片已全部清理");
                    }
                    break;
                }
                case MSG_SCAN_PROGRESS: {
                    scanProgress++;
                    int avaliablePercent = SDCardUtils.getSDAvailablePercent();
                    // Once the counter reaches the available percentage, the run stops. The guard
                    // is cleared so initData can run again, and the bar snaps to the current
                    // value. For example, 37% available takes about 37 steps of 5 ms each.
                    if(scanProgress >= avaliablePercent) {
                        dataInitialized = false;
                        scanProgress = SDCardUtils.getSDAvailablePercent();
                        binding.pbRateProgress.setProgress(scanProgress);
                    } else {
                        binding.pbRateProgress.setProgress(scanProgress);
                        // Each step reschedules the next one. onDestroy removes any pending step.
                        handler.sendEmptyMessageDelayed(MSG_SCAN_PROGRESS, 5);
                    }
                    break;
                }
            }
        }
    };
    /**
     * Guards the first flow-ad request so scrolling does not request it repeatedly. It is re-armed
     * by onHiddenChanged or by the scroll listener.
     */
    public boolean isScrolling = false;
    /**
     * Time of the last scroll-triggered ad request, used to re-arm the request when the ad
     * container stayed empty.
     */
    public long lastScrollAdTime = 0L;

    private void initView() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // If the ad container is still empty more than 10 s after the last request, the
                // request is allowed again.
                if(binding.flFlowAd.getHeight() == 0 && Math.abs(System.currentTimeMillis()-lastScrollAdTime)> 10000) {
                    isScrolling = false;
                }
                DokitLog.d("首页信息流","--isScroll-"+isScrolling+"--scrollY:"+scrollY);
                // The first scroll past 300 px requests the flow ad into flFlowAd. Further
                // scrolling does nothing until the guard is re-armed.
                if(!isScrolling && scrollY > 300) {
                    AdHelper.getHomeFlow(mActivity,binding.flFlowAd,flowAdCloseListener);
                    lastScrollAdTime = System.currentTimeMillis();
                    isScrolling = true;
                }
            }
        });
        // The notification hint is shown by default. onNotificationHintClick stores false so it
        // stays hidden.
        boolean isShow = MMKVUtil.get("key_home_noti_hint", true);
        binding.tvNotiHint.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 点击
     */
    public View.OnClickListener flowAdCloseListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the close icon hides the first flow-ad container. Any other clicked id is
            // ignored.
            int id = v.getId();
            if(id == R.id.iv_close) {
                binding.flFlowAd.setVisibility(View.GONE);
            }
        }
    };

    private void showFloatWindowWarn() {
        // A stored value of 0, which is also the default, turns the warning off entirely.
        int permission = MMKVUtil.get("floating_window_permission_open",0);
        if(permission == 0){
            return;
        }
        // There is no warning when overlay permission is already granted.
        boolean overlays = FloatWindow.getInstance().canDrawOverlays(getActivity());
        if(overlays) return;
        long warnLastTime = MMKVUtil.get("key_warn_last_time", 0l);
        long l = System.currentTimeMillis();
        long diff = Math.abs(l - warnLastTime);
        // Shows the warning at most once per 24 hours. For example, a warning at 09:00 blocks any
        // further warning until 09:00 the next day.
        long oneDay = 24 * 3600 * 1000;
        if(diff < oneDay) return;

        CommonEvent.print("HomePageFloatWindowPopupUpShow");
        // The show time is stored before the dialog opens. showGuideIfNeeded also reads this time
        // for its 10 s widget check.
        MMKVUtil.set("key_warn_last_time", l);

        warnDialog = new WarnDialog(getActivity());
        warnDialog.setOnClickListener(clickListener);
        warnDialog.show();

        // Setting this flag stops showGuideIfNeeded from calling this method again.
        SharedPrefsUtil.putBoolean(getActivity(), "key_home_warn_dialog_visible_gone", true);
    }

    /**
     * Makes the onEnd handling run at most once per interstitial request. It is reset just before
     * each request.
     */
    public boolean insertAdShowing = false;
    /**
     * Time of the last interstitial request, used for the 5 s and 30 s windows below.
     */
    public long lastInsertAdTime = 0L;

    private void showInsertAd() {
        // A return from another activity's result consumes the flag and skips both the ad and the
        // guide this time.
        if (IntentHelper.isResultBack) {
            IntentHelper.isResultBack = false;
        } else {
            long nowInsert = System.currentTimeMillis();
            long diffAdTime = Math.abs(nowInsert - lastInsertAdTime);
            // More than 30 s after the last request, a remembered success no longer blocks a new
            // request.
            if (AdHelper.isRequestSplash && diffAdTime > 30 * 1000) { // 距上次请求插屏超过30秒，重置展示状态
                AdHelper.isInsertScreenSuccess = false;
            }
            // A request needs isRequestSplash set, no current success, and more than 5 s since the
            // last request. For example, with a request at t=0 s, a call at t=4 s only schedules
            // the guide, and a call at t=6 s requests again.
            if (AdHelper.isRequestSplash && !AdHelper.isInsertScreenSuccess && diffAdTime > 5 * 1000) {
                lastInsertAdTime = nowInsert;

                insertAdShowing = false;
                AdHelper.loadHomepageInsertScreen(getActivity(), false, new OnAggregationListener() {
                    @Override
                    public void onAdClick(Integer mAdPosition, Parameters scene, AdData adData) {
                        super.onAdClick(mAdPosition, scene, adData);
                        // A click counts as a success, like a rendered ad, so the guide is shown
                        // after the ad ends.
                        AdHelper.isInsertScreenSuccess = true;
                    }

                    @Override
                    public void onAdClose(Integer mAdPosition, Integer eventObj) {
                        super.onAdClose(mAdPosition, eventObj);
                        // After closing, the ad is not requested again until
                        // AdHelper.isRequestSplash is set once more.
                        AdHelper.isRequestSplash = false; // 插屏关闭后再下一次展示
                        AdHelper.isInsertScreenSuccess = false;
                    }

                    @Override
                    public void onEnd(Integer mAdPosition, Integer mAdDataObj) {
                        // Runs only the first onEnd for this request.
                        if (!insertAdShowing) {
                            insertAdShowing = true;
                            AdHelper.isRequestSplash = false;

                            // A successful ad leads to the guide after it, unless the 3 s fallback
                            // has already shown the guide.
                            if (AdHelper.isInsertScreenSuccess && !guideShown) {
                                DokitLog.i("guideShow", "----guideShow-1--");
                                showGuideIfNeeded();

                            }
                            // Both flags are reset so the next request starts clean.
                            AdHelper.isInsertScreenSuccess = false;
                            guideShown = false;
                        }
                    }

                    @Override
                    public void onRenderingSuccess(Integer mAdPosition, Parameters parameters, AdData obj) {
                        AdHelper.isInsertScreenSuccess = true;
                    }
                });

                // Fallback: if no ad has rendered or been clicked after 3 s, the guide is shown
                // anyway. guideShown stops onEnd from showing it a second time.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!AdHelper.isInsertScreenSuccess) {
                            DokitLog.i("guideShow", "----guideShow-3--");
                            showGuideIfNeeded();
                            guideShown = true;
                        }
                    }
                }, 3 * 1000);

            } else {
                // When no ad is requested, the guide follows after 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGuideIfNeeded();
                    }
                }, 2000);
            }
        }
    }

    /**
     * Set when the 3 s fallback has shown the guide, so onEnd skips it. onEnd clears it again.
     */
    public boolean guideShown = false;
    /**
     * True while a guide layer is on screen. showGuide returns early while it is set, and each
     * layer's onDismiss clears it.
     */
    public boolean guideShowing = false;
    private void showGuideIfNeeded() {
        // 如果当前页面已从首页（Activity）移除或不可见，直接返回
        if (isHidden() || !isAdded()) {
            return;
        }
        boolean clickClean = SharedPrefsUtil.getBoolean(getActivity(), "key_home_guide_visible_gone", false);
        AdHelper.loadBackExitApp(getActivity(), true, null);
        boolean clickVirus = SharedPrefsUtil.getBoolean(getActivity(), "key_home_guide_virus_visible_gone", false);
        // A last-use value of 0 or less means the virus feature has not been used, which is
        // required for the virus guide.
        long lastUs = DataScanner.getInstance().getLastTimeUse(1);
        // The virus guide is checked first. It needs its flag unset, no recorded use, and
        // MonitorHelper allowing it.
        if (!clickVirus && lastUs <= 0 && MonitorHelper.getInstance().isGuideVirusShow()) {
            showGuide(1);
            return;
        }
        boolean clickMemory = SharedPrefsUtil.getBoolean(getActivity(), "key_guide_memory_visible_gone", false);
        // The memory guide comes second and is only reached when the virus guide does not apply.
        if (!clickMemory && MonitorHelper.getInstance().isGuideMemoryShow()) {
            showGuide(2);
            return;
        }
        if (homeGuideDialog != null && homeGuideDialog.isShowing()) {
            return;
        }

        // Card loading is placed after the guide checks, so while a guide is on screen the loading
        // waits for that guide's onDismiss.
        initOnce();
        // 病毒引导弹窗
        long nowLong = System.currentTimeMillis();
        // A missing key defaults to now, so the difference is 0 and the method returns. It also
        // returns within 10 s of the last virus guide. For example, a guide at t=0 s blocks the
        // rest of this method until t=10 s.
        long lastGuideShowValue = SharedPrefsUtil.getLong(getActivity(), "key_home_virus_guide_interval", System.currentTimeMillis());
        long diffVirus = Math.abs(nowLong - lastGuideShowValue);
        long diffTo = 10 * 1000;
        if (diffVirus <= diffTo) {
            return;
        }

        // This reuses clickVirus for the warn-dialog flag. Until showFloatWindowWarn sets the flag
        // to true, every pass through here tries the warning first.
        clickVirus = SharedPrefsUtil.getBoolean(getActivity(), "key_home_warn_dialog_visible_gone", false);
        if(!clickVirus) {
            showFloatWindowWarn();
        }
        if (warnDialog != null && warnDialog.isShowing()) {
            return;
        }

        // The widget check needs more than 10 s since the last warning, if one was shown, and the
        // app in the foreground.
        long warnLastTime = MMKVUtil.get("key_warn_last_time", 0L);
        long diffTime = nowLong - warnLastTime;
        if(diffTime > 10 * 1000 && !CommonUtils.isBackground()){
            ExitHelper.isAppWidgetShow(getActivity());
        }
    }

    /**
     * Starts the APK scan. The count and size in its result fill the APK card.
     */
    private void startApkScan() {
        GarbageApkScanner.getInstance().startScanner(new GarbageApkScanner.OnScanListener() {
            @Override
            public void scanComplete(List<File> list, int count, long size) {
                updateApkContent(count, size);
            }
        });
    }

    /**
     * Full setup used by sticky event 10120. It repeats what setupViews and the body of initOnce
     * do, without the hasLoaded guard.
     */
    private void setupHome() {
        binding.setListener(clickListener);
        garbageCleaned = false;
        binding.setGarbageScanner(GarbageScanner.getInstance());
        scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIng, 1500);
        initView();
        initData();
        startGarbageScan();
        updateMemoryContent();
        updateWifiContent();
        // Refills the installed-app list that the RAM app count is derived from.
        loadInstalledApps();
        startApkScan();
        initPictureScan();

        // Registers temperatureReceiver for battery changes again.
        registerTemperatureReceiver();
        loadWechatData(false);

        updatePriorityContent();
    }

    private void loadInstalledApps() {
        // The list is cleared and then replaced by the freshly fetched one.
        CleanConfig.installedApp.clear();
        CleanConfig.installedApp = CommonUtils.getInstalledPackages(mActivity);

        // The RAM app count is a random 10–30% of the installed apps. For example, 80 apps with 25
        // gives (int)(80 × 0.25) = 20. With no apps the previous value stays.
        if (CleanConfig.installedApp.size() > 0) {
            int perData = NumberUtils.randomNum(10, 30);
            MainHelper.ramAppSize = (int) (CleanConfig.installedApp.size() * (perData / 100.0f));
        }
    }

    /**
     * Registers temperatureReceiver against the activity for ACTION_BATTERY_CHANGED.
     */
    private void registerTemperatureReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        mActivity.registerReceiver(temperatureReceiver, filter);
    }

    /**
     * True while the storage bar is counting up. It is set by initData and cleared by the handler
     * when the target is reached.
     */
    public boolean dataInitialized;
    /**
     * Minimal setup for onViewCreated: click binding, scanner binding, the rotating icon, the
     * scroll listener, the storage bar and the garbage scan.
     */
    private void setupViews() {
        binding.setListener(clickListener);
        garbageCleaned = false;
        binding.setGarbageScanner(GarbageScanner.getInstance());
        scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIng, 1500);
        initView();
        initData();
        startGarbageScan();
    }

    /**
     * 首次加载数据，仅执行一次
     */
    private void initOnce() {
        // Runs the card loading once. It is reached from showGuideIfNeeded and from each guide
        // layer's dismiss.
        if(!hasLoaded) {
            updateMemoryContent();
            updateWifiContent();
            loadInstalledApps();
            startApkScan();
            initPictureScan();

            registerTemperatureReceiver();
            loadWechatData(false);
            updatePriorityContent();
            // A further registration of temperatureReceiver and of the "main-tab-home" file-scan
            // listener, in addition to the ones made in onViewCreated.
            getActivity().registerReceiver(temperatureReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            FileScanSyn.getInstance().registerSyn("main-tab-home", new FileScanSyn.OnFileScanListener() {
                @Override
                public void scanfinish() {
                    mWxTotalSize = CleanWxScanUtil.info1.getTotalSize()
                            + CleanWxScanUtil.info4.getTotalSize() + CleanWxScanUtil.info3.getTotalSize()
                            + CleanWxScanUtil.info2.getTotalSize() + CleanWxScanUtil.info5.getTotalSize()
                            + CleanWxScanUtil.info6.getTotalSize() + CleanWxScanUtil.info7.getTotalSize()
                            + CleanWxScanUtil.info8.getTotalSize() + CleanWxScanUtil.info10.getTotalSize();
                    updateWechatClearContent();
                }
            });
            checkSystemUpgrade();
            // The guard is set only after every step has run.
            hasLoaded = true;
        }
    }

    private void updateMemoryContent() {
        // The percentage shown on the memory card comes from DataScanner.
        int ram = DataScanner.getInstance().getRamAcceleratePro();

        if (DataScanner.getInstance().isCoolingEntrance(3)) {
            binding.tvPhoneSpeedContent.setText(Html.fromHtml(getResources().getString(R.string.home_memory_percent) + "<font color='#F12C2C'>" + ram + "%</font>"));
        } else {
            binding.tvPhoneSpeedContent.setText(Html.fromHtml(getResources().getString(R.string.home_memory_percent) + "<font color='#F12C2C'>" + ram + "%</font>"));
        }
        // The animation is shown instead of the static icon. onReceiveEvent switches back after a
        // phone-speed clean.
        binding.lottie4.setVisibility(View.VISIBLE);
        binding.img4.setVisibility(View.INVISIBLE);
        // The foreground notification is refreshed to match.
        FrontNotifyManager.getInstance().updateAccelerate();
    }

    private void startGarbageScan() {
        // The label animation starts before the scan, and startScanAnimation does nothing if an
        // animator already exists.
        startScanAnimation();
        GarbageScanner.getInstance().startScan();
    }

    private void initPictureScan() {
        // PictureUtils is initialised first and then given this fragment's handler.
        PictureUtils.getInstance(getActivity()).initInfo();
        PictureUtils.getInstance(getActivity()).setHandler(handler);
    }

    /**
     * 处理优先级等级变动
     */
    private void updatePriorityContent() {
        // Every card text goes back to its default first, so the status-based writes below
        // override it.
        resetContent();
        // 微信
        long timeOld = MMKVUtil.get("key_wx_clear_time", 0L);
        if (timeOld != 0) {
            long hour = DateUtils.getTimeInterval(timeOld, System.currentTimeMillis());
            // The status is last-writer-wins, so later checks override earlier ones. For example,
            // an interval of 30 with 20 MB of Wx garbage stores 6, then 5, then 4 at the Wx check
            // below.
            if (hour > 24 && mWxTotalSize > 10 * 1024 * 1024) {
                MMKVUtil.set("key_priority_level_status", 6);
                updateWechatClearContent(); // 刷新微信清理文案
            }

            if (hour > 24) {
                MMKVUtil.set("key_priority_level_status", 5);
            }
        }
        // CPU
        int num = DataScanner.getInstance().getCurrentCpuTemperature();
        // A CPU temperature above 60 stores 10, but a RAM percentage above 60 or any Wx garbage
        // replaces it below.
        if (num > 60) {
            MMKVUtil.set("key_priority_level_status", 10);
        }
        // 运行内存加速
        int ram = DataScanner.getInstance().getRamAcceleratePro();
        if (ram > 60) {
            MMKVUtil.set("key_priority_level_status", 9);
        }
        // 微信
        if (mWxTotalSize > 0) {
            MMKVUtil.set("key_priority_level_status", 4);
            updateWechatClearContent(); // 刷新微信清理文案
        }

        int warn = DataScanner.getInstance().getVirusAmount();
        int day = DataScanner.getInstance().getMoreThanKillVirusDay();
        // Only the stored values 1, 2 and 10 change card text here. This method itself never
        // stores 1 or 2.
        if (MMKVUtil.get("key_priority_level_status", 0) == 1 && warn > 0) { //发现病毒
            String format =  String.format(getResources().getString(R.string.home_kill_virus_count), warn);
            binding.tvKillVirusContent.setText(Html.fromHtml(format));
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 2 && day > 0) { //距上次杀毒的天数
            long lastUse = DataScanner.getInstance().getLastTimeUse(1);
            // The days text is shown only when a previous virus-scan time exists.
            if (lastUse != 0) {
                String content = String.format(getResources().getString(R.string.home_kill_virus_day), day);
                binding.tvKillVirusContent.setText(content);
            }
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 10) { //手机加速
            binding.tvPhoneSpeedContent.setText(getResources().getString(R.string.home_memory_percent) + DataScanner.getInstance().getRamAcceleratePro() + "%");
            binding.lottie4.setVisibility(View.VISIBLE);
            binding.img4.setVisibility(View.INVISIBLE);
            FrontNotifyManager.getInstance().updateAccelerate();
        }

        // The virus card shows its animation only when DataScanner reports a nonzero virus count.
        if (warn == 0) {
            binding.lottie1.setVisibility(View.INVISIBLE);
            binding.img1.setVisibility(View.VISIBLE);
        } else {
            binding.lottie1.setVisibility(View.VISIBLE);
            binding.img1.setVisibility(View.INVISIBLE);
        }
    }

    private void updateWifiContent() {
        // A random speed from 15 to 30 is kept for the WiFiScan02Activity intent.
        wifiSpeed = NumberUtils.randomNum(15, 30);
        MMKVUtil.get("key_wifi_clear_time", 0l);
        binding.tvWifiOptimizeContent.setText(Html.fromHtml("提升网络速度"));
    }

    private void updateWechatClearContent() {
        try {
            // Posting to the view runs the update on the UI thread. That matters because scanner
            // callbacks call this method.
            binding.tvWechatClearContent.post(() -> {
                Spanned spanned1 = null;
                if (mWxTotalSize > 0)  {
                    MainHelper.wxGarbageSze = mWxTotalSize;
                    // Status 5 selects the "exceeds" wording. Any other status uses the plain
                    // amount wording.
                    if (MMKVUtil.get("key_priority_level_status", 0) == 5) {
                        spanned1 = Html.fromHtml("微信占用空间超过<font color='#DA6465'>" + SDCardUtils.formatFileSize(mWxTotalSize, false) + "</font>");
                    } else {
                        spanned1 = Html.fromHtml("<font color='#DA6465'>" + SDCardUtils.formatFileSize(mWxTotalSize, false) + "</font>微信垃圾");
                    }
                } else {
                    // A total of 0 or less shows the default Wx tip.
                    spanned1 = Html.fromHtml(getResources().getString(R.string.home_wechat_clear_tips));
                }
                binding.tvWechatClearContent.setText(spanned1);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信照片展示
     */
    private void updateWechatPhotos() {
        // The card's visibility depends on the sum of file counts over info1–info10. The grid
        // below uses the same sum.
        int num = CleanWxScanUtil.info1.getTotalNum() + CleanWxScanUtil.info2.getTotalNum() + CleanWxScanUtil.info3.getTotalNum() + CleanWxScanUtil.info4.getTotalNum() + CleanWxScanUtil.info5.getTotalNum() + CleanWxScanUtil.info6.getTotalNum() + CleanWxScanUtil.info7.getTotalNum() + CleanWxScanUtil.info8.getTotalNum() + CleanWxScanUtil.info9.getTotalNum() + CleanWxScanUtil.info10.getTotalNum();

        if (num > 0) {
            binding.rlImgWechatClear.post(new Runnable() {
                @Override
                public void run() {
                    binding.rlImgWechatClear.setVisibility(View.VISIBLE);
                    loadSecondFlowAd();
                }
            });
        } else {
            binding.rlImgWechatClear.post(new Runnable() {
                @Override
                public void run() {
                    binding.rlImgWechatClear.setVisibility(View.GONE);
                }
            });
        }
        // Whole category lists are appended in order while the list holds fewer than four entries.
        // The size check comes before each addAll, so the list can end up longer than four.
        List<MultiItemEntity> temporaryList;
        List<MultiItemEntity> list = new ArrayList();
        long info1Size = CleanWxScanUtil.info1.getTotalSize();
        if (list.size() < 4 && info1Size > 0) {
            temporaryList = CleanWxScanUtil.info1.getList();
            list.addAll(temporaryList);
        }

        long info2Size = CleanWxScanUtil.info2.getTotalSize();
        if (list.size() < 4 &&(info2Size > 0)) {
            temporaryList = CleanWxScanUtil.info2.getList();
            list.addAll(temporaryList);
        }
        long info3Size = CleanWxScanUtil.info3.getTotalSize();
        if (list.size() < 4 && (info3Size > 0)) {
            temporaryList = CleanWxScanUtil.info3.getList();
            list.addAll(temporaryList);
        }
        long info4Size = CleanWxScanUtil.info4.getTotalSize();
        if (list.size() < 4 && (info4Size > 0)) {
            temporaryList = CleanWxScanUtil.info4.getList();
            list.addAll(temporaryList);
        }
        long info5Size = CleanWxScanUtil.info5.getTotalSize();
        if (list.size() < 4 && info5Size > 0) {
            temporaryList = CleanWxScanUtil.info5.getList();
            list.addAll(temporaryList);
        }
        long info6Size = CleanWxScanUtil.info6.getTotalSize();
        if (list.size() < 4 && info6Size > 0) {
            temporaryList = CleanWxScanUtil.info6.getList();
            list.addAll(temporaryList);
        }
        long info7Size = CleanWxScanUtil.info7.getTotalSize();
        if (list.size() < 4 && info7Size > 0) {
            temporaryList = CleanWxScanUtil.info7.getList();
            list.addAll(temporaryList);
        }
        long info8Size = CleanWxScanUtil.info8.getTotalSize();
        if (list.size() < 4 && info8Size > 0) {
            temporaryList = CleanWxScanUtil.info8.getList();
            list.addAll(temporaryList);
        }
        long info9Size = CleanWxScanUtil.info9.getTotalSize();
        if (list.size() < 4 && info9Size > 0) {
            temporaryList = CleanWxScanUtil.info9.getList();
            list.addAll(temporaryList);
        }
        long info10Size = CleanWxScanUtil.info10.getTotalSize();
        if (list.size() < 4 && (info10Size > 0)) {
            temporaryList = CleanWxScanUtil.info10.getList();
            list.addAll(temporaryList);
        }

        List<FileChildInfo> photos = new ArrayList<>();
        int i;
        int imeSize = 0;
        MultiItemEntity multiItemEntity;
        // Only CleanWxFourItemInfo rows are turned into photos. Their items are flattened until
        // four photos exist. For example, rows of 3 and 3 items give 3 + 1 photos.
        for (i = 0; i < list.size(); i++) {
            multiItemEntity = list.get(i);
            if (multiItemEntity instanceof CleanWxFourItemInfo) {
                List<CleanWxItemInfo> fourItem = ((CleanWxFourItemInfo) multiItemEntity).getFourItem();
                int size = fourItem.size();
                if (imeSize < 4) {
                    for (int j = 0; j < size; j++) {
                        CleanWxItemInfo cleanWxItemInfo = fourItem.get(j);
                        FileChildInfo fileInfo = new FileChildInfo();
                        fileInfo.from = 114;
                        File file =  cleanWxItemInfo.getFile();
                        fileInfo.path = "file://" +file.getPath();
                        fileInfo.name = file.getName();
                        fileInfo.size = cleanWxItemInfo.getFileSize();
                        fileInfo.isCheck = false;
                        fileInfo.time = file.lastModified();
                        fileInfo.album = file.getName();
                        photos.add(fileInfo);
                        imeSize++;
                        if(imeSize >=4) {
                            break;
                        }
                    }
                }
            }
        }
        // With no attached activity the grid is not rebuilt.
        Activity activity = getActivity();
        if (activity != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int i;
                    // The adapter gets the count of files beyond the four shown cells. For
                    // example, 9 files pass 5, while 3 files pass 3 itself.
                    if (num > 4) {
                        i = num - 4;
                    } else {
                        i = num;
                    }
                    WxPhotoAdapter adapter = new WxPhotoAdapter(getContext(), photos, i);
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false; // 禁止嵌套 RecyclerView 的滚动
                        }
                    };
                    binding.wechatRecycler.setLayoutManager(manager);
                    binding.wechatRecycler.setAdapter(adapter);
                }
            });
        }


    }

    ///////////////////////////////////////////////////////////////////////////
    /////==============================我是分割线===========================/////
    ///////////////////////////////////////////////////////////////////////////
    private void updateCleanButton(boolean cleanStatus) {
        Log.e("gtf", "cleanStatus: "+cleanStatus);
        // true sets the post-clean state: "重新扫描" text, success image, and a hidden scan icon.
        if (cleanStatus) {
            binding.btnOneKeyClear.setText("重新扫描");
            binding.btnOneKeyClearParent.setBackgroundResource(R.drawable.shape_home_one_key_ok);
            binding.imgClearSuccessGuide.setVisibility(View.VISIBLE);
            binding.test.setVisibility(View.INVISIBLE);
            binding.imgScanIng.setAlpha(0f);
        } else {
            binding.btnOneKeyClear.setText("立即清理");
            binding.btnOneKeyClearParent.setBackgroundResource(R.drawable.shape_home_one_key);
            binding.imgClearSuccessGuide.setVisibility(View.INVISIBLE);
            binding.test.setVisibility(View.VISIBLE);
            binding.imgScanIng.setAlpha(1f);
        }
    }




    private void checkSystemUpgrade() {
        // The response is observed with this fragment's lifecycle, so it is delivered only while
        // the fragment is started.
        SysRequest.getInstance().postSystemUpgrade().observe(this, new Observer<BaseResponse<SysVersionInfo>>() {
            @Override
            public void onChanged(BaseResponse<SysVersionInfo> response) {
                if (ResponseHelper.isQualifedData(response)) {
                    SysVersionInfo sysVersionInfo = response.getData();

                    int versionCode = sysVersionInfo.getVersion_code();
                    // The dialog, with call type 31, appears only for a newer server version and
                    // when no download is running.
                    if (versionCode > CommonUtils.getVersionCode() && !DownloadHelper.isRuning) {

                        showSysDialog(31, sysVersionInfo);
                    }
                }
            }
        });
    }

    /**
     * 系统升级窗口
     */
    public void showSysDialog(int callType, Object sysVersionInfo) {
        // At most one system dialog is shown at a time.
        if (sysDialog != null && sysDialog.isShowing()) {
            return;
        }

        sysDialog = new SysDialog(getContext(), callType, sysVersionInfo);
        // Dialog clicks come back through the shared clickListener.
        sysDialog.setOnClickListener(clickListener);
        sysDialog.show();
    }

    private void startScanAnimation() {
        // Builds the animator only once. onScanFinished and resetScanText null it after
        // cancelling, which allows a restart.
        if (scanAnimator == null) {
            // Goes through values 0 to 4 every 2 s and repeats without end until it is cancelled.
            scanAnimator = ValueAnimator.ofInt(0, 4).setDuration(2000);
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.addUpdateListener(animation -> {
                int current = (int) animation.getAnimatedValue();
                binding.tvScan.setText("扫描中" + scanDots[current % scanDots.length]);
            });
            scanAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Every scan start puts the button back into its "立即清理" state.
                    updateCleanButton(false);
                }
            });
            // The header count starts at 0 and becomes visible. Sticky event 10100 then updates
            // it.
            binding.tvHeadGarbageCount.setText("0");
            binding.tvHeadGarbageCount.setVisibility(View.VISIBLE);
            binding.tvHeadGarbageUnit.setVisibility(View.VISIBLE);
            scanAnimator.start();
        }
    }

    private void dismissGuideDialog() {
        // Only a dialog that is currently showing is dismissed and cleared.
        if (homeGuideDialog != null && homeGuideDialog.isShowing()) {
            homeGuideDialog.dismiss();
            homeGuideDialog = null;
        }
    }

    private void dismissGameDialog() {
        if (gameDialog != null) {
            gameDialog.dismiss();
            gameDialog = null;
        }
    }

    private void onScanFinished() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        // A scan with nothing found hides the header size and switches to the rescan state.
        // Otherwise the clean button stays active.
        if (GarbageScanner.getInstance().getTotalSize() <= 0) {
            binding.tvScan.setText("暂未发现垃圾");
            binding.tvHeadGarbageCount.setVisibility(View.GONE);
            binding.tvHeadGarbageUnit.setVisibility(View.GONE);
            updateCleanButton(true);
        } else {
            binding.tvScan.setText("垃圾待清理");
            updateCleanButton(false);
        }
    }

    /**
     * 功能引导
     */
    private void showGuide(int type) {
        // Posting defers the guide to a later message-loop pass, after the scroll below is
        // applied. guideShowing is checked inside the runnable so two posts cannot both show a
        // layer.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (guideShowing) return;

                    // Type 0 highlights the garbage card, 1 the virus card and 2 the memory card.
                    // showGuideIfNeeded passes only 1 and 2.
                    switch (type) {
                        case 0:
                            // Scrolls to the top so the highlighted card is on screen when the
                            // layer measures it.
                            binding.scrollView.scrollTo(0, 0);
                            MiroBexManager manager = new MiroBexManager(mActivity);
                            CommonGuideLayer layer = new CommonGuideLayer(mActivity);
                            layer.addHighlightTarget(binding.newHomeClean);
                            layer.setExitAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.out_to_left));
                            layer.setBackgroundColor(mActivity.getResources().getColor(R.color.black_80));
                            layer.setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
                                @Override
                                public void onDraw(int highlightIndex, @NotNull Rect originalHollowInfo, @NotNull Canvas canvas, @NotNull Paint paint) {
                                    // The hole around the target is drawn with 12 dp rounded
                                    // corners.
                                    int dp12 = DpOrPxUtils.dip2px(mActivity, 12);
                                    canvas.drawRoundRect(new RectF(originalHollowInfo), dp12, dp12, paint);
                                }
                            });
                            layer.setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
                                @Override
                                public void onClick(int layerIndex, @NotNull ILayerController controller) {
                                    // Tapping the highlight behaves like tapping the card, then
                                    // records the flag and closes the layer.
                                    if (layerIndex >= 0) {
                                        binding.newHomeClean.performClick();
                                        SharedPrefsUtil.putBoolean(mActivity, "key_home_guide_visible_gone", true);
                                        manager.dismiss();
                                    }
                                }
                            });

                            LayoutInflater inflater0 = LayoutInflater.from(mActivity);
                            View guideT0 = inflater0.inflate(R.layout.layout_guide_lottie, null, false);
                            View bottomClose = inflater0.inflate(R.layout.layout_guide_close, null, false);

                            bottomClose.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    manager.dismiss();
                                }
                            });
                            // Dismissing the layer clears guideShowing and runs initOnce, which
                            // loads the cards that were held back while the guide was up.
                            layer.setOnDismissListener(new AbsGuideLayer.OnLayerDismissListener() {
                                @Override
                                public void onDismiss() {
                                    guideShowing = false;
                                    initOnce();
                                }
                            });
                            View bottomGo0 = inflater0.inflate(R.layout.layout_guide_bottom1, null, false);
                            bottomGo0.findViewById(R.id.clean_go).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.newHomeClean.performClick();
                                    SharedPrefsUtil.putBoolean(mActivity, "key_home_guide_visible_gone", true);
                                    manager.dismiss();
                                }
                            });
                            int dp45 = DpOrPxUtils.dip2px(mActivity, 45);
                            int dp30 = DpOrPxUtils.dip2px(mActivity, 30);

                            // Three extra views: the animation below the target, a close icon
                            // above it, and the go button under it.
                            layer.withExtraView(guideT0, dp45, dp30, Location.ALIGN_BOTTOM, Location.ALIGN_LEFT);
                            layer.withExtraView(bottomClose, 0, 0, Location.TO_TOP, Location.ALIGN_RIGHT);
                            layer.withExtraView(bottomGo0, 0, 0, Location.TO_BOTTOM, Location.ALIGN_LEFT);


                            manager.addLayer(layer).show();
                            guideShowing = true;
                            // Records when this guide was shown and sets its done flag, so it is
                            // not offered again.
                            SharedPrefsUtil.putLong(mActivity, "key_home_garbage_guide_interval", System.currentTimeMillis());

                            SharedPrefsUtil.putBoolean(mActivity, "key_home_guide_visible_gone", true);
                            break;
                        case 1:
                            // Scrolls down 100 dp so the virus card is in view before
                            // highlighting.
                            binding.scrollView.scrollTo(0, DpOrPxUtils.dip2px(mActivity, 100));
                            MiroBexManager manager1 = new MiroBexManager(mActivity);
                            CommonGuideLayer layer1 = new CommonGuideLayer(mActivity);
                            layer1.addHighlightTarget(binding.rlKillVirus);
                            layer1.setExitAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.out_to_left));
                            layer1.setBackgroundColor(mActivity.getResources().getColor(R.color.black_80));
                            layer1.setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
                                @Override
                                public void onDraw(int highlightIndex, @NotNull Rect originalHollowInfo, @NotNull Canvas canvas, @NotNull Paint paint) {
                                    int dp12 = DpOrPxUtils.dip2px(mActivity, 12);
                                    canvas.drawRoundRect(new RectF(originalHollowInfo), dp12, dp12, paint);
                                }
                            });
                            layer1.setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
                                @Override
                                public void onClick(int layerIndex, @NotNull ILayerController controller) {
                                    // A tap inside the layer opens the virus card through
                                    // performClick and then closes the layer.
                                    if (layerIndex >= 0) {
                                        binding.rlKillVirus.performClick();
                                        manager1.dismiss();
                                    }
                                }
                            });
                            LayoutInflater inflater1 = LayoutInflater.from(mActivity);
                            View guideT1 = inflater1.inflate(R.layout.layout_guide_lottie, null, false);
                            layer1.setOnDismissListener(new AbsGuideLayer.OnLayerDismissListener() {
                                @Override
                                public void onDismiss() {
                                    guideShowing = false;
                                    initOnce();
                                }
                            });
                            View virusGo = inflater1.inflate(R.layout.layout_guide_bottom_virus, null, false);
                            virusGo.findViewById(R.id.virus_go).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.rlKillVirus.performClick();
                                    manager1.dismiss();
                                }
                            });

                            int dp5 = DpOrPxUtils.dip2px(mActivity, 5);
                            int dp00 = DpOrPxUtils.dip2px(mActivity, 0);
                            // The animation sits 5 dp past the right edge of the target's bottom.
                            layer1.withExtraView(guideT1, -dp5, dp00, Location.ALIGN_BOTTOM, Location.ALIGN_RIGHT);
                            layer1.withExtraView(virusGo, 0, 0, Location.TO_BOTTOM, Location.ALIGN_LEFT);

                            manager1.addLayer(layer1).show();
                            guideShowing = true;
                            // The flag stops this guide from repeating. The time stamp feeds the
                            // 10 s check in showGuideIfNeeded.
                            SharedPrefsUtil.putBoolean(mActivity, "key_home_guide_virus_visible_gone", true);
                            SharedPrefsUtil.putLong(mActivity, "key_home_virus_guide_interval", System.currentTimeMillis());
                            break;
                        case 2:
                            // The memory guide uses the same 100 dp scroll and layer setup, with
                            // rlPhoneSpeed as the target.
                            binding.scrollView.scrollTo(0, DpOrPxUtils.dip2px(mActivity, 100));
                            MiroBexManager manager2 = new MiroBexManager(mActivity);
                            CommonGuideLayer layer2 = new CommonGuideLayer(mActivity);
                            layer2.addHighlightTarget(binding.rlPhoneSpeed);
                            layer2.setExitAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.out_to_left));
                            layer2.setBackgroundColor(mActivity.getResources().getColor(R.color.black_80));
                            layer2.setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
                                @Override
                                public void onDraw(int highlightIndex, @NotNull Rect originalHollowInfo, @NotNull Canvas canvas, @NotNull Paint paint) {
                                    int dp12 = DpOrPxUtils.dip2px(mActivity, 12);
                                    canvas.drawRoundRect(new RectF(originalHollowInfo), dp12, dp12, paint);
                                }
                            });
                            layer2.setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
                                @Override
                                public void onClick(int layerIndex, @NotNull ILayerController controller) {
                                    if (layerIndex >= 0) {
                                        binding.rlPhoneSpeed.performClick();
                                        manager2.dismiss();
                                    }
                                }
                            });
                            LayoutInflater inflater2 = LayoutInflater.from(mActivity);
                            View guideT2 = inflater2.inflate(R.layout.layout_guide_lottie, null, false);
                            layer2.setOnDismissListener(new AbsGuideLayer.OnLayerDismissListener() {
                                @Override
                                public void onDismiss() {
                                    guideShowing = false;
                                    initOnce();
                                }
                            });
                            View memoryGo = inflater2.inflate(R.layout.layout_guide_bottom_memory, null, false);
                            memoryGo.findViewById(R.id.memory_go).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.rlPhoneSpeed.performClick();
                                    manager2.dismiss();
                                }
                            });
                            int dp5_0 = DpOrPxUtils.dip2px(mActivity, 5);
                            int dp0 = DpOrPxUtils.dip2px(mActivity, 0);
                            layer2.withExtraView(guideT2, -dp5_0, dp0, Location.ALIGN_BOTTOM, Location.ALIGN_RIGHT);
                            layer2.withExtraView(memoryGo, 0, 0, Location.TO_BOTTOM, Location.ALIGN_RIGHT);

                            manager2.addLayer(layer2).show();
                            guideShowing = true;
                            // The memory guide is marked done, so showGuideIfNeeded skips it from
                            // now on.
                            SharedPrefsUtil.putBoolean(mActivity, "key_guide_memory_visible_gone", true);
                            SharedPrefsUtil.putLong(mActivity, "key_home_memory_guide_interval", System.currentTimeMillis());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * CPU加速
     */
    private void setCpuGuideVisible(boolean value) {
        // The stored flag is the inverse of value. Passing false stores "gone" as true and hides
        // the CPU guide for good.
        SharedPrefsUtil.putBoolean(getActivity(), "key_guide_cpu_visible_gone", value ? false : true);
        postVisibilityEvent(value);
    }

    /**
     * 运行内存加速
     */
    private void setMemoryGuideVisible(boolean value) {
        // Same inverse storage for the memory guide. This is the flag showGuideIfNeeded checks
        // before offering it.
        SharedPrefsUtil.putBoolean(getActivity(), "key_guide_memory_visible_gone", value ? false : true);
        postVisibilityEvent(value);
    }

    private void postVisibilityEvent(boolean visible) {
        // Event 1005 carries {"isVisible": visible} for subscribers on the event bus.
        EventMessage msg = new EventMessage<>(1005);
        JSONObject data = new JSONObject();
        data.put("isVisible", visible);
        msg.setData(data);
        EventBusUtils.post(msg);
    }

    /**
     * 无用安装包
     */
    private void updateApkContent(int notUseApkSize, long size) {
        // A count above zero shows the coloured count and size. Zero or less shows the all-cleaned
        // text.
        if (notUseApkSize > 0) {
            String apkHtml = "发现<font color='#DA6465'>" + notUseApkSize + "</font>个无用安装包，共<font color='#DA6465'>" + SDCardUtils.formatFileSize(size, false) + "</font>";
            binding.tvUnuseableApkContent.setText(Html.fromHtml(apkHtml));
        } else {
            binding.tvUnuseableApkContent.setText("无用APK已全部清理");
        }
    }

    private void loadWechatData(boolean isForceUpdate) {
        // Scans when forced or when no total is known yet (0). Otherwise the cached total is only
        // redrawn.
        if (isForceUpdate || mWxTotalSize == 0) {
            WxCleanUtils.startScanWx(wxScanCallback);
        } else {
            updateWechatClearContent();
        }
    }


    private void onNotificationHintClick() {
        // The hint is hidden and the choice is stored, so initView keeps it hidden from now on.
        binding.tvNotiHint.setVisibility(View.INVISIBLE);
        MMKVUtil.set("key_home_noti_hint", false);
        // Without notification access, the first-time page opens; with access, the notification
        // manager opens.
        if (!NotificationUtils.isNotificationServiceEnabled(mActivity)) {
            Intent intent = new Intent(mActivity, NotificationFirstActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, Notification02Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        }
    }

    private void resetContent() {
        binding.tvKillVirusContent.setText("暂无风险");
        binding.tvWechatClearContent.setText(getResources().getString(R.string.home_wechat_clear_tips));
        binding.tvCpuTemperatureContent.setText(Html.fromHtml("手机温度<font color='#F12C2C'>" + DataScanner.getInstance().getCurrentCpuTemperature() + "°C</font>"));
        FrontNotifyManager.getInstance().updateCPUPro();
    }

    public int wifiSpeed;
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_one_key_clear || id == R.id.new_home_clean) {
                // In this branch the fast-click guard runs before the permission check. In the
                // guide branches below the order is reversed.
                if (NoFastClickUtils.isFastClick()) return;
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                StatisticsHelper.getInstance().homePageJunkFliesBtnClick();
                // The button text is the scan state. "重新扫描" starts a new scan before the detail
                // page opens.
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startGarbageScan();
                }
                // The detail page always opens, whether or not a new scan was started.
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
            } else if (id == R.id.new_setting) {
                NewSettingActivity.launcherWifiSetting(mActivity);
            } else if (id == R.id.btn_one_key_clear_guide) {
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                if (NoFastClickUtils.isFastClick()) return;
                StatisticsHelper.getInstance().junkFilesGuideBtnClick();
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startGarbageScan();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
                doNothingWithFlags(false, false);
            } else if(id == R.id.ll_oney_key_clean_center) {
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                if (NoFastClickUtils.isFastClick()) return;
                StatisticsHelper.getInstance().homePageJunkFliesImgClick();
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startGarbageScan();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
            } else if(id == R.id.ll_oney_key_clean_center_guide) {
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                if (NoFastClickUtils.isFastClick()) return;
                StatisticsHelper.getInstance().junkFilesGuideBtnClick();
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startGarbageScan();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
                doNothingWithFlags(false, false);
            } else if (id == R.id.rl_kill_virus) {
                StatisticsHelper.getInstance().homePageVirusCleanClick();
                Intent intent;
                // When DataScanner reports the entrance for 1, the completion page opens with
                // fixed texts instead of the scanner.
                if (!DataScanner.getInstance().isCoolingEntrance(1)) {
                    intent = new Intent(mActivity, VirusScan02Activity.class);
                } else {
                    intent = new Intent(mActivity, CleanComplete02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_kill_virus));
                    intent.putExtra("dealAmount", 0l);
                    intent.putExtra("dealResult", getResources().getString(R.string.home_all_risk_deal));
                    intent.putExtra("dealTips", getResources().getString(R.string.home_phone_safe));
                }
                startActivity(intent);
                // Opening the virus card also marks the virus guide as done.
                SharedPrefsUtil.putBoolean(getActivity(), "key_home_guide_virus_visible_gone", true);
            } else if (id == R.id.btn_detection_virus) {
                if (NoFastClickUtils.isFastClick()) return;
                StatisticsHelper.getInstance().antivirusGuideBtnClick();
                Intent intent;
                if (!DataScanner.getInstance().isCoolingEntrance(1)) {
                    intent = new Intent(mActivity, VirusScan02Activity.class);
                } else {
                    intent = new Intent(mActivity, CleanComplete02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_kill_virus));
                    intent.putExtra("dealAmount", 0l);
                    intent.putExtra("dealResult", getResources().getString(R.string.home_all_risk_deal));
                    intent.putExtra("dealTips", getResources().getString(R.string.home_phone_safe));
                }
                startActivity(intent);
                SharedPrefsUtil.putBoolean(getActivity(), "key_home_guide_virus_visible_gone", true);
                dismissGuideDialog();
            } else if (id == R.id.rl_cpu_temperature || id == R.id.btn_cpu_guide) {
                StatisticsHelper.getInstance().homePageCPUCoolerClick();
                Intent intent;
                // Without the entrance for 4, the cooling page gets the current temperature under
                // the "cupTemp" key.
                if (!DataScanner.getInstance().isCoolingEntrance(4)) {
                    intent = new Intent(mActivity, CpuCooling02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_cpu_temperature));

                    int cpuTempValue = DataScanner.getInstance().getCurrentCpuTemperature();
                    intent.putExtra("cupTemp", cpuTempValue);
                } else {
                    intent = new Intent(mActivity, CleanComplete02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_cpu_temperature));
                    intent.putExtra("dealAmount", 0l);
                    intent.putExtra("dealResult", "CPU温度已优化");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_cpu_cool_60));
                }
                startActivity(intent);
                // Marks the CPU guide as gone and posts event 1005 with isVisible false.
                setCpuGuideVisible(false);
            } else if (id == R.id.rl_phone_speed || id == R.id.btn_memory_guide) {
                StatisticsHelper.getInstance().homePagePhoneBoosterClick();
                Intent intent;
                // With the entrance for 3, the completion page opens. Otherwise the memory speed
                // page opens.
                if (DataScanner.getInstance().isCoolingEntrance(3)) {
                    intent = new Intent(mActivity, CleanComplete02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_phone_speed));
                    intent.putExtra("dealAmount", 0l);
                    intent.putExtra("dealResult", "内存已优化");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_phone_memory_speed));
                } else {
                    intent = new Intent(mActivity, MemorySpeed02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_phone_speed));
                }
                startActivity(intent);
                setMemoryGuideVisible(false);
            } else if (id == R.id.rl_wifi_optimize) {
                if (NoFastClickUtils.isFastClick()) return;
                // Without a Wi-Fi connection, only a toast is shown and nothing opens.
                if (!NetSpeedUtils.isWifiNetwork(App.getInstance())) {
                    CommonToastUtils.showToast("未连接WIFI，暂时无法加速");
                    return;
                }
                StatisticsHelper.getInstance().homePageWIFiClick();
                Intent intent;
                if (DataScanner.getInstance().isCoolingEntrance(100)) {
                    intent = new Intent(mActivity, CleanComplete02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_wifi_clear));
                    intent.putExtra("dealAmount", 0l);
                    intent.putExtra("dealResult", "已优化");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_wifi_is_optimal));
                } else {
                    intent = new Intent(mActivity, WiFiScan02Activity.class);
                    // Passes the random speed chosen by updateWifiContent.
                    intent.putExtra("wifiSpeed", wifiSpeed);
                }
                startActivity(intent);
            } else if (id == R.id.rl_app_manager) {
                if (NoFastClickUtils.isFastClick()) return;
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                StatisticsHelper.getInstance().homePageAppManagerClick();
                Intent intent = new Intent(mActivity, AppManager02Activity.class);
                // The same activity serves both cards: item 0 for the app manager and item 1 for
                // the APK cleaner.
                intent.putExtra("item", 0);
                startActivity(intent);
            } else if (id == R.id.rl_unuseable_apk) {
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                StatisticsHelper.getInstance().homePageAPKCleanerClick();
                Intent intent = new Intent(mActivity, AppManager02Activity.class);
                intent.putExtra("item", 1);
                startActivity(intent);
            } else if (id == R.id.rl_img_wechat_clear) {
                if (NoFastClickUtils.isFastClick()) return;
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                StatisticsHelper.getInstance().homePageWechatCleanerClick();
                Intent intent;
                // With a Wx total above zero, the clean page opens. Otherwise the completion page
                // opens with fixed texts.
                if (mWxTotalSize > 0) {
                    intent = new Intent(mActivity, WxClean02Activity.class);
                } else {
                    intent = new Intent(mActivity, CleanComplete02Activity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_wechat_clear));
                    intent.putExtra("dealAmount", 0l);
                    intent.putExtra("dealResult", "微信垃圾已清理");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_have_no_garbage));
                }
                startActivity(intent);
            } else if (id == R.id.rl_noti_clear) {
                onNotificationHintClick();
            } else if (id == R.id.btn_close_guide) {
                doNothingWithFlags(false, true);
            } else if (id == R.id.btn_detection_virus) {
                if (NoFastClickUtils.isFastClick()) return;
                StatisticsHelper.getInstance().homePageVirusCleanClick();
                Intent intent = new Intent(mActivity, VirusScan02Activity.class);
                startActivity(intent);
                dismissGuideDialog();
            } else if (id == R.id.tv_next_guide_dialog) {
                // "Next" on the guide dialog marks the virus guide as done and closes the dialog.
                SharedPrefsUtil.putBoolean(getActivity(), "key_home_guide_virus_visible_gone", true);
                dismissGuideDialog();
            } else if (id == R.id.btn_close_guide_cpu) {
                setCpuGuideVisible(false);
            } else if (id == R.id.btn_close_guide_memory) {
                setMemoryGuideVisible(false);
            } else if(id == R.id.rl_pic_clear || id == R.id.txt_pic_clear) {
                if (NoFastClickUtils.isFastClick()) return;
                if (!GrantManger.getInstance().isGrant(getActivity())) {
                    GrantManger.getInstance().clickViewByGrant(getActivity(),v);
                    return;
                }
                StatisticsHelper.getInstance().homePageUselessImgClick();
                Intent intent = new Intent(mActivity, CleanPicCache02Activity.class);
                startActivity(intent);
            } else if(id == R.id.tv_warn_set) {
                // The warning dialog's settings button posts event 10110 for another subscriber to
                // handle.
                EventBusUtils.post(new EventMessage<>(10110));
            } else if(id == R.id.rel_game || id == R.id.tv_game) {
                if(id == R.id.rel_game) {
                    // Only the feed entry logs the click event. Both ids open the game center.
                    CommonEvent.print("HomePageGameCenterFeedClick");
                }
                dismissGameDialog();
                GameCenter02Activity.start(getActivity());
            } else if(id == R.id.tv_play) {
                dismissGameDialog();
                Object tag = v.getTag();
                dismissGameDialog();
                // A view tagged with a GameCenterInfo opens that game directly. Any other tag
                // opens the game center.
                if(tag != null && tag instanceof  GameCenterInfo) {
                    GameCenterInfo centerInfo = (GameCenterInfo) tag;
                    CsjSdk.openGame(getActivity(), centerInfo);
                } else {
                    GameCenter02Activity.start(getActivity());
                }
            }
        }
    };

    private void doNothing() {

    }

    private void doNothingWithFlags(boolean visible, boolean fromClose) {

    }
}
