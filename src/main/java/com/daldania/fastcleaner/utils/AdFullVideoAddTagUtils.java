/*
 * Singleton that wraps an ad listener so a tag view with an icon and a message is added over the
 * top activity's content. This happens only when rendering succeeds with type 7. The wrapper
 * forwards both callbacks to the delegate before doing its own work. The inflated view is kept in
 * a shared field, which show and close use to attach it to or remove it from windowManager as an
 * overlay window. isShowing records the result of those calls.
 */
package com.daldania.fastcleaner.utils;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.R;

public class AdFullVideoAddTagUtils {

    /**
     * The holder is initialised on the first getInstance call, giving one lazily created instance.
     */
    private static class InstanceHolder {
        private static final AdFullVideoAddTagUtils instance =
                new AdFullVideoAddTagUtils();

        private static AdFullVideoAddTagUtils get() {
            return instance;
        }
    }

    public static AdFullVideoAddTagUtils getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The tag inflated by the most recent qualifying render; each new one replaces it.
     */
    private View tagView;
    private WindowManager windowManager;
    /**
     * One params object is reused across show calls; show overwrites its fields each time.
     */
    private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private boolean isShowing = false;

    /**
     * Nothing is added here: message and resId are captured and used only when onRenderingSuccess
     * fires. delegate may be null.
     */
    public OnAggregationListener addView(OnAggregationListener delegate, String message, int resId){
       return new OnAggregationListener() {
            @Override
            public void onEnd(Integer type, Integer errorCode) {
                super.onEnd(type, errorCode);
                if (delegate != null) {
                    delegate.onEnd(type, errorCode);
                }
            }

            @Override
            public void onRenderingSuccess(Integer type, Parameters parameters, AdData data) {
                super.onRenderingSuccess(type, parameters, data);
                if (delegate != null) {
                    delegate.onRenderingSuccess(type, parameters, data);
                }

                try {
                    Activity activity = BaseCommonUtil.getTopActivity();
                    // type is an Integer, so comparing it with 7 unboxes it. A null type throws
                    // here, and the catch below prints the exception. A null top activity skips
                    // the tag.
                    if (activity != null && type == 7) {
                        Window wind = activity.getWindow();
                        // Inflated with no parent, so its size comes from the params passed to
                        // addContentView.
                        tagView = LayoutInflater.from(activity)
                                .inflate(R.layout.activity_ad_full_video_tag, null);
                        ImageView iv_icon = tagView.findViewById(R.id.iv_icon);
                        TextView tv_msg = tagView.findViewById(R.id.tv_msg);
                        iv_icon.setImageResource(resId);
                        tv_msg.setText(message);
                        // addContentView puts the tag on top of the activity's existing content,
                        // sized to wrap its contents.
                        wind.addContentView(tagView, new LinearLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT)
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
    }


    /**
     * Acts only when both tagView and windowManager are set. removeView expects tagView to be
     * attached to this window manager, as it is after a successful show.
     */
    public void close() {
        if (tagView != null && windowManager != null) {
            windowManager.removeView(tagView);
            isShowing = false;
        }
    }

    /**
     * Below API 26 it uses TYPE_SYSTEM_ALERT; from 26 on it uses TYPE_APPLICATION_OVERLAY, the
     * type Android requires for app overlay windows there.
     */
    public void show() {
        if (tagView != null) {
            if (Build.VERSION.SDK_INT<26){
                layoutParams.type=WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }else {
                layoutParams.type=WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            //指定LayoutParams的flags
            //设置为不能获取Focus
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            //设置悬浮窗的透明度，1代表完全不透明，0代表完全透明
            layoutParams.alpha = 1.0f;
            //设置悬浮窗位置
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            // With START | TOP gravity, offsets of 0 put the window in the top-left corner.
            layoutParams.x = 0;
            layoutParams.y = 0;
            //设置悬浮窗大小，
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // With no windowManager, nothing is added and isShowing stays unchanged.
            if (windowManager != null) {
                windowManager.addView(tagView, layoutParams);
                isShowing = true;
            }

        }
    }
}
