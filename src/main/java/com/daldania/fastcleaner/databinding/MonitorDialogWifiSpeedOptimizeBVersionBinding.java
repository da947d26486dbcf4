/*
 * Holds references to six views of the Wi-Fi speed-optimize dialog, plus a bindable click listener
 * and text. Among the views are two GradientRoundProgress views and two BoldTextView labels.
 * inflate creates R.layout.monitor_dialog_wifi_speed_optimize_b_version, and bind wraps a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. The setters are
 * abstract, so storing values and any view updates depend on the subclass, while the getters only
 * read the fields.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.view.BoldTextView;
import com.daldania.fastcleaner.view.GradientRoundProgress;

/**
 * @className: com.daldania.fastcleaner.databinding.MonitorDialogWifiSpeedOptimizeBVersionBinding
 */
public abstract class MonitorDialogWifiSpeedOptimizeBVersionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout flBoard;
    
    @NonNull
    public final ImageView imgWifiPoint;
    
    @NonNull
    public final GradientRoundProgress progressBar;
    
    @NonNull
    public final GradientRoundProgress progressBarBg;
    
    @NonNull
    public final BoldTextView tvCurrentSpeed;
    
    @NonNull
    public final BoldTextView tvCurrentSpeedUnit;

    /**
     * Starts null; in this class it is only read, by getListener.
     */
    @Bindable
    public View.OnClickListener mListener;

    @Bindable
    public String mText;

    /**
     * Views are stored in the order passed. progressBar and progressBarBg share a type, as do
     * tvCurrentSpeed and tvCurrentSpeedUnit, so swapped arguments would compile yet fill the wrong
     * fields.
     */
    public MonitorDialogWifiSpeedOptimizeBVersionBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, RelativeLayout flBoard, ImageView imgWifiPoint, GradientRoundProgress progressBar, GradientRoundProgress progressBarBg, BoldTextView tvCurrentSpeed, BoldTextView tvCurrentSpeedUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBoard = flBoard;
        this.imgWifiPoint = imgWifiPoint;
        this.progressBar = progressBar;
        this.progressBarBg = progressBarBg;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.tvCurrentSpeedUnit = tvCurrentSpeedUnit;
        
    }

    public static MonitorDialogWifiSpeedOptimizeBVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MonitorDialogWifiSpeedOptimizeBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static MonitorDialogWifiSpeedOptimizeBVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not of this dialog's type.
        return (MonitorDialogWifiSpeedOptimizeBVersionBinding) bind(component, view, R.layout.monitor_dialog_wifi_speed_optimize_b_version);
    }
    
    @Deprecated
    @NonNull
    public static MonitorDialogWifiSpeedOptimizeBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root, or root only supplies
        // its layout parameters.
        return ViewDataBinding.<MonitorDialogWifiSpeedOptimizeBVersionBinding>inflateInternal(inflater, R.layout.monitor_dialog_wifi_speed_optimize_b_version, root, attachToRoot, component);
    }
    
    @NonNull
    public static MonitorDialogWifiSpeedOptimizeBVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static MonitorDialogWifiSpeedOptimizeBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<MonitorDialogWifiSpeedOptimizeBVersionBinding>inflateInternal(inflater, R.layout.monitor_dialog_wifi_speed_optimize_b_version, null, false, component);
    }
}
