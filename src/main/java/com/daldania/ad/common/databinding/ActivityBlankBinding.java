/*
 * Abstract data binding for the activity_blank layout, with no bound variables. It exposes a
 * progress bar, its description text and the content RelativeLayout. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind for R.layout.activity_blank. The
 * overloads without a component pass DataBindingUtil's default component. The constructor only
 * stores the view references that the concrete binding resolves.
 */
package com.daldania.ad.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.R;

public abstract class ActivityBlankBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvProgressDesc;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  public ActivityBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, RelativeLayout relContent, TextView tvProgressDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.relContent = relContent;
    this.tvProgressDesc = tvProgressDesc;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_blank into root and returns the binding that data binding creates
    // for it.
    return ViewDataBinding.<ActivityBlankBinding>inflateInternal(inflater, R.layout.activity_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityBlankBinding>inflateInternal(inflater, R.layout.activity_blank, null, false, component);
  }

  public static ActivityBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_blank.
    return (ActivityBlankBinding)bind(component, view, R.layout.activity_blank);
  }
}
