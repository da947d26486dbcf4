/*
 * Runs a timed scan screen whose outcome is a call to OnEndListener.onEnd. initStart draws a style
 * code from the shared styleArrrays pool without repeats and passes it to setup as the result
 * code. initEnd calls setup in the ended state, using the delays saved earlier. In the start
 * state, setup reads the preload cache flag once and posts two delayed callbacks on one Handler.
 * The first to finish clears and nulls that Handler, as onDestroy and the close button also do, so
 * the listener hears a single timed onEnd.
 */
package com.daldania.adkjkl.vitro.hk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elneren.get.helper.PreLoadHelper;
import com.daldania.adkjkl.R;
import com.daldania.adkjkl.common.utils.FileUtils;
import com.daldania.adkjkl.utils.AwakeAppCountUtils;
import com.daldania.adkjkl.utils.BatteryPowerCountUtils;
import com.daldania.adkjkl.utils.NumberUtils;
import com.daldania.adkjkl.utils.RunUtils;
import com.daldania.adkjkl.vitro.ScanAnimator;
import com.daldania.basecommon.manager.FloatWindow;
import com.daldania.basecommon.utils.DokitLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：扫描动画自动加载，自动结束
 */
public class AutoCleanView extends RelativeLayout {

    //--------------------------样式模板------------------------
    public static final int STYLE_1 = 11;

    public static final int STYLE_2 = 12;

    public static final int STYLE_3 = 13;

    public static final int STYLE_4 = 14;

    public static final int STYLE_5 = 15;

    /**
     * 模板数组
     */
    public static String[] styleArrrays = {String.valueOf(STYLE_1),
            String.valueOf(STYLE_2),
            String.valueOf(STYLE_3),
            String.valueOf(STYLE_4),
            String.valueOf(STYLE_5)};

    /**
     * 展示开始页面
     *
     * @param resultCode
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void showStart(int resultCode) {


    }

    /**
     * 展示结束页面
     *
     * @param resultCode
     */
    private void showEnd(int resultCode) {
    }

    /**
     * Every caller passes preLoadExecute as false. code is the resultCode field, and delay is the
     * delay the caller chose, so a listener can tell which timer ended the screen only when the
     * two delays differ.
     */
    public interface OnEndListener {
        void onEnd(boolean preLoadExecute, int code, int delay, boolean isPreLoadExecute);
    }

    /**
     * 结束的类型
     */
    public int resultCode;

    public LayoutInflater inflater;

    public Activity activity;

    /**
     * 是否结束
     */
    public boolean ended = false;

    public OnEndListener listener;

    /**
     * 延时回调及扫描循环
     */
    public Handler handler;

    /**
     * 扫描动画显示延时
     */
    public int startDelay;

    /**
     * 结束页面的显示延时
     */
    public int endDelay;

    /**
     * 样板
     */
    public int style;

    /**
     * 参数数据
     */
    public String source;

    /**
     * Set by getAppBannerList to the number of entries it draws; the count argument of initStart
     * goes into position instead.
     */
    public int count;

    /**
     * Holds the count argument passed to initStart.
     */
    public int position;

    public String title;

    public float progress = 0f;


    public ScanAnimator scanAnimator;


    /**
     * 结果页是否预加载成功
     */
    public boolean preloadSuccess = false;

    /**
     * 结果页是否预加载成功
     */
    public boolean isPreloadSuccess() {
        return preloadSuccess;
    }

    /**
     * True only after setup ran through initEnd; initStart leaves it false.
     */
    public boolean getEnd() {
        return ended;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Removing all posts stops both end timers and any pending scan loop step. Nulling the handler
     * makes the null checks inside the timer runnables see it gone.
     */
    public void onDestroy() {

        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AutoCleanView(Context context) {
        super(context);
    }

    /**
     * The chosen style, not a caller value, becomes the resultCode that onEnd later reports.
     */
    public void initStart(Context context, String source, int count, int startDelay, int endDelay, OnEndListener listener) {
        this.source = source;
        this.position = count;
        this.startDelay = startDelay;
        this.endDelay = endDelay;


        //随机动画
        int type = STYLE_1;
        try {
            // An empty pool means every style has been drawn since the last refill, so it is
            // restored to all five codes before the next draw.
            if (styleArrrays.length == 0) {
                styleArrrays = new String[]{String.valueOf(STYLE_1),
                        String.valueOf(STYLE_2),
                        String.valueOf(STYLE_3),
                        String.valueOf(STYLE_4),
                        String.valueOf(STYLE_5)};
            }

            //取出range范围取的方式，自动减1.
            int index = NumberUtils.randomNum(1, styleArrrays.length) - 1;
            // Subtracting one turns the 1-based draw from randomNum(1, length) into an array
            // index; an exception anywhere in this block leaves type at STYLE_1.
            String typeStr = styleArrrays[index];
            type = Integer.valueOf(typeStr);

            // The drawn value is removed from a copy, and the shorter copy replaces the static
            // pool shared by all instances; with {11,12,13,14,15} and a draw of 13, the pool
            // becomes {11,12,14,15}.
            List<String> list1 = new ArrayList<String>(Arrays.asList(styleArrrays));
            list1.remove(typeStr);
            styleArrrays = list1.toArray(new String[list1.size()]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        style = type;
        // type goes into the resultCode slot, so onEnd reports the style code, from 11 to 15.
        setup(false, context, this.startDelay, this.endDelay, type, listener);
    }

    /**
     * 初始化结束页
     */
    public void initEnd(Context context, int resultCode, OnEndListener listener) {
        // Reuses the delays stored by an earlier initStart, which are zero on a fresh view. With
        // showEnd true, no timers are posted, and the close button takes the finish-or-dismiss
        // path.
        setup(true, context, startDelay, endDelay, resultCode, listener);
    }

    private void setup(boolean showEnd, Context context, int startDelay, int endDelay, int resultCode, OnEndListener listener) {
        this.inflater = LayoutInflater.from(context);

        // activity is kept only for Activity contexts; without it, the close button falls back to
        // dismissing the FloatWindow.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        this.ended = showEnd;
        this.resultCode = resultCode;
        this.listener = listener;
        // The no-argument Handler binds to the calling thread's Looper, so setup has to run on a
        // Looper thread, normally the main one.
        handler = new Handler();

        if (showEnd) {
            showEnd(resultCode);

        } else {
            showStart(resultCode);
            // The cache state is sampled once here; a cache that becomes ready later does not
            // change preloadSuccess, which is what the endDelay timer checks.
            if (PreLoadHelper.isCachePosition(30)) {
                preloadSuccess = true;
            }
            DokitLog.d("auto_jump_result", "--------自动清理动画开始-----");


            BatteryPowerCountUtils progressHelper = BatteryPowerCountUtils.getInstance();
            // This countdown callback only logs; the screen is ended by the two handler posts
            // below.
            progressHelper.startCountDown(new Runnable() {
                @Override
                public void run() {
                    //电池走完
                    DokitLog.d("auto_jump_result", "----自动清理倒计时结束----是否需要调起结果页？广告缓存："
                            + PreLoadHelper.isCachePosition(29)
                            + "，activity:false");
                }
            });

            //加载结束，获取结束对象
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: startDelay 5000, endDelay 3000 and a cached position give onEnd at
                    // 3000 ms with delay 3000. Without the cache, this runnable does nothing and
                    // the startDelay post ends the screen at 5000 ms.
                    if (preloadSuccess) {
                        if (handler != null) {
                            // Clearing the handler also removes the startDelay post, so onEnd is
                            // not called twice.
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }

                        if (AutoCleanView.this.listener != null) {
                            AutoCleanView.this.listener.onEnd(false, AutoCleanView.this.resultCode, endDelay, isPreloadSuccess());
                        }

                    }
                }
            }, endDelay);

            //加载开始，获取结束对象
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs unless an earlier end already cleared the handler; clearing it here
                    // removes a longer endDelay post.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                    if (AutoCleanView.this.listener != null) {
                        AutoCleanView.this.listener.onEnd(false, AutoCleanView.this.resultCode, startDelay, isPreloadSuccess());
                    }
                }
            }, startDelay);

        }
    }

    /**
     * 获取文件池
     */
    public final List<String> files = new ArrayList<>();

    /**
     * 获取有效目录内所有文件
     */
    private void loadFiles() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Gathers entries from both the internal files and cache directories into the shared files
        // list, then starts the scan loop. handler must already exist, so setup has to run first.
        // Repeated calls append again without clearing the list.
        String path = context.getFilesDir().getPath();
        String path2 = context.getCacheDir().getPath();
        try {
            List<String> files = FileUtils.getAllFile(path, true);
            List<String> files2 = FileUtils.getAllFile(path2, true);
            this.files.addAll(files);
            this.files.addAll(files2);
            handler.post(scanRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cursor into files for the scan loop; it returns to 0 after the last entry.
     */
    public int fileIndex = 0;


    /**
     * Each step runs through RunUtils, advances fileIndex by one and reposts itself on handler
     * after 10 ms, so the loop lasts until handler's callbacks are removed. With three files, the
     * index goes 0, 1, 2, 3, then one step resets it to 0.
     */
    public final Runnable scanRunnable = new Runnable() {
        @SuppressLint({"SdCardPath", "SetTextI18n"})
        @Override
        public void run() {
            //开启扫描
            RunUtils.getInstance().run(new Runnable() {
                @Override
                public void run() {
                    //扫描文件
                    if (fileIndex < files.size()) {
                        String path = files.get(fileIndex);
                        fileIndex++;

                    } else {
                        fileIndex = 0;
                    }
                    //继续下一个循环
                    handler.postDelayed(this, 10);
                }
            });

        }
    };

    /**
     * 随机抽取应用信息，展示用
     *
     * @return 返回列表
     */
    @NotNull
    private List<PackageInfo> getAppBannerList() {
        // With more than two entries, count is the whole size below ten, or otherwise
        // randomNum(10, min(size, 22)). Each pick uses randomNum(0, size - 2) as its index, so
        // entries may repeat.
        List<PackageInfo> appList = new ArrayList<>();
        List<PackageInfo> list = new ArrayList<>();
        if (appList.size() > 2) {
            if (appList.size() < 10) {
                count = appList.size();
            } else {
                count = NumberUtils.randomNum(10, Math.min(appList.size(), 22));
            }
            for (int i = 0; i < count; i++) {
                list.add(appList.get(NumberUtils.randomNum(0, appList.size() - 2)));
            }
        }
        return list;
    }

    /**
     * Reacts only to iv_close. When ended, the host Activity is finished, or the FloatWindow is
     * dismissed if there is none. Otherwise onDestroy cancels the timers and onEnd is reported at
     * once with endDelay, so skipping behaves like the preloaded end path.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {

                try {
                    if (scanAnimator != null) {
                        scanAnimator.cancel();
                        scanAnimator = null;
                    }

                    if (ended) {
                        //结束了，点击关闭，会直接结束结果
                        if (activity != null) {
                            activity.finish();
                            // With activity nulled, a later click on an ended view dismisses the
                            // FloatWindow instead.
                            activity = null;
                        } else {
                            FloatWindow.getInstance().dismiss();
                        }
                    } else {
                        //未结束，点击关闭按钮，直接跳转到，目的地页面
                        onDestroy();
                        if (listener != null) {
                            listener.onEnd(false, resultCode, endDelay, isPreloadSuccess());
                        }
                    }
                    // Sent after either branch, so an exception in an earlier step skips it.
                    AwakeAppCountUtils.getInstance().requestNetAwakeInfo(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
