/*
 * Holds references to twelve views of the Wi-Fi disconnect dialog, plus a bindable click listener
 * and text, and offers static ways to obtain the binding. inflate builds
 * R.layout.monitor_dialog_wifi_disconnect_b_version, and bind wraps a view already inflated from
 * it. Overloads that take no component pass DataBindingUtil.getDefaultComponent() on. The setters
 * are abstract, so what ends up in mListener and mText, and whether views change, depends on the
 * subclass; the getters just read those fields.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;

/**
 * @className: com.daldania.fastcleaner.databinding.MonitorDialogWifiDisconnectBVersionBinding
 */
public abstract class MonitorDialogWifiDisconnectBVersionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fraAdContainer;
    
    /**
     * Declared as a TextView, so callers reach this view only through TextView methods.
     */
    @NonNull
    public final TextView imgAppIcon;
    
    @NonNull
    public final ImageView ivHeadIcon;
    
    @NonNull
    public final ImageView ivWifiDisconnectClose;
    
    @NonNull
    public final LinearLayout llAdv;
    
    @NonNull
    public final LinearLayout llWifiNameTime;
    
    @NonNull
    public final RelativeLayout relTop;
    
    @NonNull
    public final RelativeLayout rlDialogTop;
    
    @NonNull
    public final TextView tvTimeDown;
    
    @NonNull
    public final TextView tvWifiConnectTime;
    
    @NonNull
    public final TextView tvWifiDisconnect;
    
    /**
     * Declared as a plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View viewBVersionLine;

    /**
     * Listener held for the layout's click targets; it starts null.
     */
    @Bindable
    public View.OnClickListener mListener;

    @Bindable
    public String mText;

    /**
     * The twelve views arrive in this fixed parameter order, and the subclass must pass them in
     * the same order. Swapping two views of the same type, such as relTop and rlDialogTop, would
     * compile but fill the wrong fields.
     */
    public MonitorDialogWifiDisconnectBVersionBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, FrameLayout fraAdContainer, TextView imgAppIcon, ImageView ivHeadIcon, ImageView ivWifiDisconnectClose, LinearLayout llAdv, LinearLayout llWifiNameTime, RelativeLayout relTop, RelativeLayout rlDialogTop, TextView tvTimeDown, TextView tvWifiConnectTime, TextView tvWifiDisconnect, View viewBVersionLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fraAdContainer = fraAdContainer;
        this.imgAppIcon = imgAppIcon;
        this.ivHeadIcon = ivHeadIcon;
        this.ivWifiDisconnectClose = ivWifiDisconnectClose;
        this.llAdv = llAdv;
        this.llWifiNameTime = llWifiNameTime;
        this.relTop = relTop;
        this.rlDialogTop = rlDialogTop;
        this.tvTimeDown = tvTimeDown;
        this.tvWifiConnectTime = tvWifiConnectTime;
        this.tvWifiDisconnect = tvWifiDisconnect;
        this.viewBVersionLine = viewBVersionLine;
        
    }

    /**
     * Uses the default component. The view must come from this dialog's layout, or the cast in the
     * two-argument bind fails.
     */
    public static MonitorDialogWifiDisconnectBVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MonitorDialogWifiDisconnectBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);
    public abstract void setText(@Nullable String text);
    
    @Deprecated
    public static MonitorDialogWifiDisconnectBVersionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MonitorDialogWifiDisconnectBVersionBinding) bind(component, view, R.layout.monitor_dialog_wifi_disconnect_b_version);
    }
    
    @Deprecated
    @NonNull
    public static MonitorDialogWifiDisconnectBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // layout is added to root.
        return ViewDataBinding.<MonitorDialogWifiDisconnectBVersionBinding>inflateInternal(inflater, R.layout.monitor_dialog_wifi_disconnect_b_version, root, attachToRoot, component);
    }
    
    @NonNull
    public static MonitorDialogWifiDisconnectBVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static MonitorDialogWifiDisconnectBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view is returned detached.
        return ViewDataBinding.<MonitorDialogWifiDisconnectBVersionBinding>inflateInternal(inflater, R.layout.monitor_dialog_wifi_disconnect_b_version, null, false, component);
    }
}
