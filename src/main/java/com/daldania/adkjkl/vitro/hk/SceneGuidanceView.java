/*
 * Shows a guidance card for one view type and runs two timers around it. init inflates the bound
 * layout into this view and records the render in VitroCache. It then starts a button countdown
 * when the auto-into-app switch is on, and a close-button countdown when the delay-close switch is
 * on. The close countdown runs on a java.util.Timer thread and posts each text or visibility
 * change back to the view; destroy cancels that timer. trackClick and trackEvent report through
 * VitroCache, tagged with the view type and pageId.
 */
package com.daldania.adkjkl.vitro.hk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.adkjkl.model.HkSceneInfo;
import com.daldania.adkjkl.utils.CountDownUtils;
import com.daldania.adkjkl.utils.DevLogUtil;
import com.daldania.adkjkl.vitro.cache.VitroCache;
import com.daldania.basecommon.utils.MMKVUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SceneGuidanceView extends RelativeLayout {

    public static final String CLEAN_SHEAR_PLATE = "clean_shear_plate";

    public static final String CLIP_TEXT = "clip_text";

    public String pageId;

    /**
     * 布局渲染器
     */
    public LayoutInflater inflater;

    public int viewType;

    /**
     * 是否渲染过了，并显示
     */
    public boolean rendering;

    /**
     * 底部是否展示过了
     */
    public boolean ready = false;

    public int getCurrentViewType() {
        return viewType;
    }

    /**
     * pageId is fixed here; it tags the render record and every tracking call.
     */
    public SceneGuidanceView(Context context, String pageId) {
        super(context);
        this.pageId = pageId;
        ready = false;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 点击空白区，不消失
     */
    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };


    public interface OnOutClickListener {
        void onClickFastOptimization();

        void onEnd(int code);
    }

    /**
     * 外部点击提醒
     */
    public OnOutClickListener outClickListener;

    public Context context;

    /**
     * Only one close countdown runs at a time: starting a new one cancels this timer first, and
     * destroy cancels it too.
     */
    public Timer countDownTimer;

    /**
     * 关闭按钮延迟倒计时
     */
    private void startCloseCountdown(ViewDataBinding binding) {
        try {
            final TextView countView = binding.getRoot().findViewById(0);
            // With the switch off, the counter is hidden and no timer starts.
            final boolean isOpen = MMKVUtil.get("key_delay_close_switch", false);
            if (!isOpen) {
                if (countView != null) {
                    countView.setVisibility(INVISIBLE);
                }
                return;
            }

            if (countView != null) {
                countView.setVisibility(VISIBLE);
                // A one-element array lets the TimerTask change the count it captured.
                final int[] remainSecond = {4};

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new Timer();
                // The first tick comes after 200 ms, then one every second. 4 becomes 3, 2 and 1,
                // shown at about 200, 1200 and 2200 ms; the fourth tick reaches 0, cancels the
                // timer and hides the counter at about 3200 ms.
                countDownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            remainSecond[0] = remainSecond[0] - 1;

                            if (0 >= remainSecond[0]) {
                                // 结束
                                countDownTimer.cancel();
                                // Timer tasks run off the main thread, so view changes are posted
                                // to the view.
                                countView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        countView.setVisibility(INVISIBLE);
                                    }
                                });
                            } else {
                                binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        countView.setText(remainSecond[0] + "");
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
     * Cancels only the close countdown; a second call finds the field null and does nothing.
     */
    public void destroy() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是中心卡片
     */
    public boolean isCenter() {
        // Type 6 is also the type that startAutoOpen skips.
        return viewType == 6;
    }

    /**
     * 初始化渲染
     */
    public void init(int viewType) {

        // Both flags are reset to false before every render.
        ready = false;
        rendering = false;
        this.viewType = viewType;
        HkSceneInfo item = new HkSceneInfo(viewType);
        // Attaching to this view adds the layout as a child, so each init call adds another copy.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 0, this, true);
        VitroCache.updateHKSceneGuidanceRenderingSuccess(viewType, pageId);

        startAutoOpen(binding, item, viewType);

        startCloseCountdown(binding);
    }


    /**
     * 更新按钮文字
     *
     * @param binding
     * @param text
     */
    private void updateButton(ViewDataBinding binding, String text) {

    }

    /**
     * 更新布局
     *
     * @param binding
     */
    private void updateBinding(ViewDataBinding binding) {
    }

    public void setOnOutClickListener(OnOutClickListener outClickListener) {
        this.outClickListener = outClickListener;
    }

    /**
     * 控制自动调起
     *
     * @param binding
     * @param item
     * @param type
     */
    private void startAutoOpen(ViewDataBinding binding, HkSceneInfo item, int type) {
        // Does nothing unless the auto-into-app switch is on and the type is not 6.
        boolean auto = MMKVUtil.get("function_guide_auto_into_app", false);
        if (!auto) {
            return;
        }
        // 如果是中心卡片情况，就不处理
        if (6 == type) {
            //中心卡片
            return;
        }
        final String oldText = item.getBtnText();
        CountDownUtils countDownUtils = new CountDownUtils(3_000, 100, new CountDownUtils.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新文字
                int count = (int) ((millisUntilFinished / 1_000) + 1);
                if (3 < count) {
                    count = 3;
                }
                String btnText = oldText + "(" + count + ")";
                updateButton(binding, btnText);
            }


            @Override
            public void onFinish() {
                DevLogUtil.autoOpen("倒计时结束，是否有焦点：" + hasWindowFocus());
                // The plain button text comes back first; the layout update runs only if this
                // view's window still has focus.
                updateButton(binding, oldText);
                if (hasWindowFocus()) {
                    updateBinding(binding);
                }
            }
        });
        countDownUtils.start();
    }

    /**
     * 点击跟踪
     */
    private void trackClick(String name) {
        // Sends ViewType as text together with the caller's name under the DesktopPopupBtnClick
        // event.
        Map<String, String> map = new HashMap<>();
        map.put("ViewType", viewType + "");
        map.put("ClickType", name);
        VitroCache.tracking("DesktopPopupBtnClick", pageId, map);
    }

    /**
     * 事件跟踪
     */
    private void trackEvent(String name) {
        // Uses the same ViewType tag as trackClick, but the caller supplies the event name.
        Map<String, String> map = new HashMap<>();
        map.put("ViewType", viewType + "");
        VitroCache.tracking(name, pageId, map);
    }
}
