/*
 * Declares the view fields and two bindable values for the app-uninstall dialog layout, and gives
 * static ways to create it. The bind overloads wrap an already inflated view, and the inflate
 * overloads build R.layout.monitor_dialog_app_uninstall_b_version. Overloads without a component
 * forward to the ones that take DataBindingUtil's default component. The setters are left to a
 * subclass, and the getters return whatever is currently in mListener and mText.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.view.GradientRoundProgress;

/**
 * @className: com.daldania.fastcleaner.databinding.MonitorDialogAppUninstallBVersionBinding
 */
public abstract class MonitorDialogAppUninstallBVersionBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivIcon;
    
    @NonNull
    public final GradientRoundProgress progressBar;

    /**
     * Click handler held for the layout; it starts null, and getListener reads it.
     */
    @Bindable
    public View.OnClickListener mListener;

    @Bindable
    public String mText;

    /**
     * Both views must be passed in already found. They are stored once in final fields, so a
     * binding never swaps its views.
     */
    public MonitorDialogAppUninstallBVersionBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ShapeableImageView ivIcon, GradientRoundProgress progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        
    }

    public static MonitorDialogAppUninstallBVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MonitorDialogAppUninstallBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static MonitorDialogAppUninstallBVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view's binding is not of this dialog's type, the cast throws ClassCastException.
        return (MonitorDialogAppUninstallBVersionBinding) bind(component, view, R.layout.monitor_dialog_app_uninstall_b_version);
    }
    
    @Deprecated
    @NonNull
    public static MonitorDialogAppUninstallBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it. With true, the inflated layout is attached to root.
        return ViewDataBinding.<MonitorDialogAppUninstallBVersionBinding>inflateInternal(inflater, R.layout.monitor_dialog_app_uninstall_b_version, root, attachToRoot, component);
    }
    
    @NonNull
    public static MonitorDialogAppUninstallBVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static MonitorDialogAppUninstallBVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // no layout parameters taken from one.
        return ViewDataBinding.<MonitorDialogAppUninstallBVersionBinding>inflateInternal(inflater, R.layout.monitor_dialog_app_uninstall_b_version, null, false, component);
    }
}
