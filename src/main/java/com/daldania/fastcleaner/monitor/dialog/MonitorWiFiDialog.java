/*
 * Builds the Wi-Fi result pop-up over its page in one pass: the constructor picks a layout by
 * type, fills it, sets it as content, starts the matching feed ad and sizes the window. Type 7
 * shows the disconnect layout with the stored connect time; every other type gets the shared
 * result layout as connected. setOnClickListener must be called after construction to wire the
 * buttons.
 */
package com.daldania.fastcleaner.monitor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.adkjkl.common.utils.TimeUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.databinding.DialogCleanSuccessBVersionBinding;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiDisconnectBVersionBinding;
import com.daldania.fastcleaner.helper.AdHelper;

/**
 * Result pop-up of the Wi-Fi page with the page's feed ad. Types: 7 Wi-Fi disconnected (with how
 * long it was connected), 8 Wi-Fi connected.
 */
public class MonitorWiFiDialog extends Dialog {
    public static final int TYPE_DISCONNECT = 7;
    public static final int TYPE_CONNECT = 8;

    public final Activity activity;
    public final int dialogType;
    public final ViewDataBinding binding;

    /**
     * @param name the Wi-Fi's name
     */
    public MonitorWiFiDialog(Activity activity, int dialogType, Object name) {
        super(activity);
        this.activity = activity;
        this.dialogType = dialogType;
        // Placed before setContentView, since a title request made after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // Back closes the page together with the pop-up.
        setOnCancelListener(dialog -> activity.finish());
        // The name may be any object; null gives an empty name, so the text reads " 已断开" alone.
        String wifiName = name == null ? "" : String.valueOf(name);
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (dialogType == TYPE_DISCONNECT) {
            MonitorDialogWifiDisconnectBVersionBinding disconnect = DataBindingUtil.inflate(inflater,
                    R.layout.monitor_dialog_wifi_disconnect_b_version, null, false);
            disconnect.tvWifiDisconnect.setText(wifiName + " 已断开");
            // Read as epoch milliseconds, since it is subtracted from the current time; the
            // default 0 means nothing is stored.
            long connectTime = MMKVUtil.get("key_wifi_connect_time", 0L);
            long duration = System.currentTimeMillis() - connectTime;
            // Shown only for a stored time in the past: stored 10:00:00 and now 10:05:00 give
            // 300000 ms; no stored time, or a clock set back, hides the name-and-time row.
            if (connectTime > 0 && duration > 0) {
                disconnect.tvWifiConnectTime.setText("本次连接时长 " + TimeUtils.getCountDownTimeZh(duration));
            } else {
                disconnect.llWifiNameTime.setVisibility(View.GONE);
            }
            // The countdown view is not used in this pop-up.
            disconnect.tvTimeDown.setVisibility(View.GONE);
            binding = disconnect;
            setContentView(disconnect.getRoot());
            AdHelper.getWifiDisconnectFeed(activity, false, disconnect.fraAdContainer, null);
        } else {
            DialogCleanSuccessBVersionBinding connect = DataBindingUtil.inflate(inflater,
                    R.layout.dialog_clean_success_b_version, null, false);
            connect.imgAppIcon.setText("WiFi");
            connect.tvCleanData.setText(wifiName + " 已连接");
            // The layout is shared with the app-removal pop-up; its tip view for removals is
            // hidden here.
            connect.getRoot().findViewById(R.id.tv_uninstall_today_not_tips).setVisibility(View.GONE);
            binding = connect;
            setContentView(connect.getRoot());
            // Loads this type's feed ad into the layout's container.
            AdHelper.getWifiResultFeed(activity, connect.fraAdContainer, false, null, null);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Checks the binding's class, as two unrelated binding types are kept in one field.
        if (binding instanceof MonitorDialogWifiDisconnectBVersionBinding) {
            ((MonitorDialogWifiDisconnectBVersionBinding) binding).setListener(listener);
        } else if (binding instanceof DialogCleanSuccessBVersionBinding) {
            ((DialogCleanSuccessBVersionBinding) binding).setListener(listener);
            // The detection button is wired by hand as well as through the binding variable.
            binding.getRoot().findViewById(R.id.btn_detection_wifi).setOnClickListener(listener);
        }
        // Applies the listener variable at once, not at the next frame.
        binding.executePendingBindings();
    }
}
