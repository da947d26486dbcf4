/*
 * Declares ten view fields and the FeedInfo variable for the ad_native_401 layout, plus static
 * factories that inflate it or bind an existing view of it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. They end in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.ad_native_401. setFlowInfo is left to a subclass, which must
 * store the value in mFlowInfo for getFlowInfo to return it.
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
import com.daldania.ad.view.SkipView;

public abstract class AdNative401Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView fastRipple;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView imgAdLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final SkipView skipView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FrameLayout tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setFlowInfo stores a value.
   */
  @Bindable
  public FeedInfo mFlowInfo;

  /**
   * Stores the views the caller passes, in parameter order, and hands _localFieldCount to the base
   * class unchanged.
   */
  public AdNative401Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownload, TextView fastRipple, FrameLayout fraContainer, FrameLayout frameTop,
      ImageView imgAdLogo, ImageView imgPoster, SkipView skipView, TextView tvDesc,
      FrameLayout tvSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.fastRipple = fastRipple;
    this.fraContainer = fraContainer;
    this.frameTop = frameTop;
    this.imgAdLogo = imgAdLogo;
    this.imgPoster = imgPoster;
    this.skipView = skipView;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);

  @Nullable
  public FeedInfo getFlowInfo() {
    return mFlowInfo;
  }

  @NonNull
  public static AdNative401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. Only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdNative401Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNative401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if R.layout.ad_native_401 maps to this binding type.
    return (AdNative401Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_native_401, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdNative401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdNative401Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_native_401, root, attachToRoot, component);
  }

  public static AdNative401Binding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNative401Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdNative401Binding)bind(component, view, R.layout.ad_native_401);
  }
}
