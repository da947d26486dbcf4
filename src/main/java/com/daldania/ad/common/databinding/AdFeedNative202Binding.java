/*
 * Abstract data binding for the ad_feed_native202 layout, a second feed-ad layout bound to the
 * same FeedInfo variable, flowInfo. Compared with ad_feed_native201, it exposes imgPoster and
 * tvCancel in place of btnDownload and ivCover. The static inflate and bind factories route
 * through ViewDataBinding for R.layout.ad_feed_native202, using DataBindingUtil's default
 * component when none is given. How FeedInfo fields reach these views is left to the concrete
 * subclass through setFlowInfo.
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

public abstract class AdFeedNative202Binding extends ViewDataBinding {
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
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FeedInfo mFlowInfo;

  /**
   * Takes the views in the order the concrete binding resolves them and stores each in its final
   * field.
   */
  public AdFeedNative202Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fastRipple, FrameLayout fraContainer, FrameLayout frameTop, ImageView imgAdLogo,
      ImageView imgPoster, ImageView ivClose, TextView tvCancel, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastRipple = fastRipple;
    this.fraContainer = fraContainer;
    this.frameTop = frameTop;
    this.imgAdLogo = imgAdLogo;
    this.imgPoster = imgPoster;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdFeedNative202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedNative202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ad_feed_native202 and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdFeedNative202Binding>inflateInternal(inflater, R.layout.ad_feed_native202, root, attachToRoot, component);
  }

  @NonNull
  public static AdFeedNative202Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedNative202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<AdFeedNative202Binding>inflateInternal(inflater, R.layout.ad_feed_native202, null, false, component);
  }

  public static AdFeedNative202Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedNative202Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is ad_feed_native202.
    return (AdFeedNative202Binding)bind(component, view, R.layout.ad_feed_native202);
  }

  @Nullable
  public FeedInfo getFlowInfo() {
    // May be null until setFlowInfo is called.
    return mFlowInfo;
  }

  /**
   * Left to the concrete binding, which decides how a new FeedInfo is stored and when the views
   * refresh.
   */
  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);
}
