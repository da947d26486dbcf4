/*
 * Declares the view fields and the FeedInfo variable for the ad_feed_native203 layout, plus static
 * factories that inflate it or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The chain ends in
 * ViewDataBinding.inflateInternal or the base bind, both with R.layout.ad_feed_native203.
 * setFlowInfo is left to a subclass, which must store the value in mFlowInfo for getFlowInfo to
 * return it.
 */
package com.daldania.ad.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.R;
import com.daldania.ad.model.FeedInfo;
import com.daldania.ad.view.PressJitterButton;

public abstract class AdFeedNative203Binding extends ViewDataBinding {
  @NonNull
  public final PressJitterButton btnDownload;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView imgAdLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass's setFlowInfo stores a value.
   */
  @Bindable
  public FeedInfo mFlowInfo;

  /**
   * Only stores the views the caller already located, in parameter order. _localFieldCount goes to
   * the base class unchanged.
   */
  public AdFeedNative203Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PressJitterButton btnDownload, FrameLayout fraContainer, FrameLayout frameTop,
      ImageView imgAdLogo, ImageView imgPoster, ImageView ivClose, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.fraContainer = fraContainer;
    this.frameTop = frameTop;
    this.imgAdLogo = imgAdLogo;
    this.imgPoster = imgPoster;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);

  @Nullable
  public FeedInfo getFlowInfo() {
    return mFlowInfo;
  }

  @NonNull
  public static AdFeedNative203Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdFeedNative203Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedNative203Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if R.layout.ad_feed_native203 maps to this binding type.
    return (AdFeedNative203Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_feed_native203, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdFeedNative203Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to inflateInternal.
    return (AdFeedNative203Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_feed_native203, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static AdFeedNative203Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedNative203Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdFeedNative203Binding)bind(component, view, R.layout.ad_feed_native203);
  }
}
