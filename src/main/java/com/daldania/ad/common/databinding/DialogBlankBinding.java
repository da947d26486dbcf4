/*
 * Declares the three views of the dialog_blank layout, a frame, a progress bar and a text view,
 * and the static factories that produce a binding for it. Each inflate overload ends in
 * inflateInternal with that layout id, and overloads that leave out values fill in the default
 * DataBindingUtil component, a null parent or no attachment. bind wraps a view that is already
 * inflated. The concrete subclass finds the views and hands them to the constructor, which only
 * stores them.
 */
package com.daldania.ad.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.R;

public abstract class DialogBlankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvProgressDesc;

  /**
   * The subclass passes 0 for localFieldCount and the three views in this parameter order.
   */
  public DialogBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressBar progressbar, TextView tvProgressDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressbar = progressbar;
    this.tvProgressDesc = tvProgressDesc;
  }

  @NonNull
  public static DialogBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlankBinding>inflateInternal(inflater, R.layout.dialog_blank, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBlankBinding>inflateInternal(inflater, R.layout.dialog_blank, root, attachToParent, component);
  }

  public static DialogBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for dialog_blank, and the result is cast to
    // this class.
    return (DialogBlankBinding)bind(component, view, R.layout.dialog_blank);
  }
}
