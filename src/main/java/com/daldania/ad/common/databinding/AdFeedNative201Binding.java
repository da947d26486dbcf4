/*
 * Abstract data binding for the ad_feed_native201 layout, which shows one feed ad. It exposes its
 * named views as final fields and holds one bindable FeedInfo variable, flowInfo. The static
 * inflate and bind factories resolve through ViewDataBinding for R.layout.ad_feed_native201,
 * defaulting to DataBindingUtil's default component. The concrete subclass implements setFlowInfo
 * and turns the FeedInfo into view state.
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

public abstract class AdFeedNative201Binding extends ViewDataBinding {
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FeedInfo mFlowInfo;

  /**
   * Views are passed in the order the concrete binding pulls them from its slot array;
   * _localFieldCount is 0 there.
   */
  public AdFeedNative201Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownload, TextView fastRipple, FrameLayout fraContainer, FrameLayout frameTop,
      ImageView imgAdLogo, ImageView ivClose, ImageView ivCover, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.fastRipple = fastRipple;
    this.fraContainer = fraContainer;
    this.frameTop = frameTop;
    this.imgAdLogo = imgAdLogo;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdFeedNative201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedNative201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ad_feed_native201 and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdFeedNative201Binding>inflateInternal(inflater, R.layout.ad_feed_native201, root, attachToRoot, component);
  }

  @NonNull
  public static AdFeedNative201Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedNative201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<AdFeedNative201Binding>inflateInternal(inflater, R.layout.ad_feed_native201, null, false, component);
  }

  public static AdFeedNative201Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedNative201Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ad_feed_native201.
    return (AdFeedNative201Binding)bind(component, view, R.layout.ad_feed_native201);
  }

  @Nullable
  public FeedInfo getFlowInfo() {
    // Returns the last value given to setFlowInfo, which may be null.
    return mFlowInfo;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);
}
