/*
 * Runs the speed-up screen with the same two-timer ending as the auto clean view, but without a
 * style or result code. initStart saves both delays and reads the preload flag once. It then posts
 * an endDelay callback that ends the screen only when preloaded and a startDelay callback that
 * always does. The first to finish clears and nulls the shared Handler, so one onEnd arrives.
 * initEnd switches to the ended state and builds the result popup data, reusing the saved delays.
 */
package com.daldania.adkjkl.vitro.hk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.elneren.get.helper.PreLoadHelper;
import com.daldania.adkjkl.R;
import com.daldania.adkjkl.model.HomeKeyPopEnd;
import com.daldania.adkjkl.scanner.DataScanner;
import com.daldania.adkjkl.utils.AwakeAppCountUtils;
import com.daldania.adkjkl.vitro.ScanAnimator;
import com.daldania.basecommon.manager.FloatWindow;

public class FastOptimizationView extends RelativeLayout {


    /**
     * delay is endDelay for the preload path and the close button, and startDelay for the fallback
     * timer.
     */
    public interface OnEndListener {
        void onEnd(boolean preLoadExecute, int delay, boolean isPreLoadExecute);
    }

    public OnEndListener listener;
    public Activity activity;

    /**
     * 是否结束
     */
    public boolean ended = false;

    /**
     * 延时回调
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

    public boolean getEnd() {
        return ended;
    }


    /**
     * The null checks inside both end timers rely on the handler being nulled here.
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

    public FastOptimizationView(Context context) {
        super(context);
    }

    /**
     * 初始化结束页
     */
    public void initEnd(Context context, OnEndListener listener) {
        // Passes the stored fields back in, so delays set by initStart carry into the ended state;
        // on a fresh view they are zero.
        setup(true, context, startDelay, endDelay, listener);
    }

    public void initStart(Context context, int startDelay, int endDelay, OnEndListener listener) {
        setup(false, context, startDelay, endDelay, listener);
    }

    public LayoutInflater inflater;

    private void setup(boolean showEnd, Context context, int startDelay, int endDelay, OnEndListener listener) {
        this.inflater = LayoutInflater.from(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        this.ended = showEnd;
        this.listener = listener;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        // The no-argument Handler binds to the current thread's Looper, so setup needs a Looper
        // thread.
        handler = new Handler();

        if (showEnd) {
            buildEndPopup();

        } else {
            if (PreLoadHelper.isCachePosition(30)) {
                preloadSuccess = true;
            }

            //加载结束，获取结束对象
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: endDelay 2000 and startDelay 6000 with the cache ready end the
                    // screen at 2000 ms. Without the cache, nothing happens here and the other
                    // post ends it at 6000 ms.
                    if (preloadSuccess) {
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }

                        if (FastOptimizationView.this.listener != null) {
                            FastOptimizationView.this.listener.onEnd(false, endDelay, isPreloadSuccess());
                        }

                    }
                }
            }, endDelay);

            //加载开始，获取结束对象
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clearing here removes a longer endDelay post, so onEnd fires once.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                    if (FastOptimizationView.this.listener != null) {
                        FastOptimizationView.this.listener.onEnd(false, startDelay, isPreloadSuccess());
                    }
                }
            }, startDelay);

        }
    }

    /**
     * 构建底部弹窗
     */
    private void buildEndPopup() {
        //底部popUp
        HomeKeyPopEnd pop = new HomeKeyPopEnd();
        // The background app count from DataScanner sits inside a red font tag, so the number
        // shows red when desc is rendered as HTML.
        String desc = "成功加速<font color= '#FF0000'>" + DataScanner.getInstance().getRamAppSize() + "个</font>后台应用";
        pop.logoTitle = "手机加速";
        pop.title = "加速完成";
        pop.desc = desc;
        //加速字段
        pop.icon = R.drawable.icon_vitro_clean_success;

    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {

                try {
                    // Sent before anything else, so it goes out even if the steps below throw.
                    AwakeAppCountUtils.getInstance().requestNetAwakeInfo(3);

                    if (scanAnimator != null) {
                        scanAnimator.cancel();
                        scanAnimator = null;
                    }

                    if (ended) {
                        //结束了，点击关闭，会直接结束结果
                        if (activity != null) {
                            activity.finish();
                            // A later click on an ended view, with activity nulled, dismisses the
                            // FloatWindow instead.
                            activity = null;
                        } else {
                            FloatWindow.getInstance().dismiss();
                        }
                    } else {
                        //未结束，点击关闭按钮，直接跳转到，目的地页面
                        onDestroy();
                        if (listener != null) {
                            listener.onEnd(false, endDelay, isPreloadSuccess());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    public TranslateAnimation translateAnimation;
}
