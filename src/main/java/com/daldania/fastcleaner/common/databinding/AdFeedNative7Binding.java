/*
 * Abstract data-binding class for the ad_feed_native7 layout. It exposes six of that layout's
 * views as final fields and holds one bindable FeedInfo variable. Its static inflate and bind
 * methods either create a binding or attach one to an existing view. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.ad_feed_native7 to inflateInternal or bind. A concrete subclass supplies the views and
 * implements setFlowInfo.
 */
package com.daldania.fastcleaner.common.databinding;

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

import com.daldania.ad.model.FeedInfo;
import com.daldania.fastcleaner.common.R;

public abstract class AdFeedNative7Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnOneKeyClear;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is written only through setFlowInfo in the subclass. getFlowInfo returns it as
   * stored, so it is null until a value is set.
   */
  @Bindable
  public FeedInfo mFlowInfo;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount is handed unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  public AdFeedNative7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOneKeyClear, FrameLayout fraContainer, ImageView imgPoster, ImageView ivClose,
      TextView tvAdContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneKeyClear = btnOneKeyClear;
    this.fraContainer = fraContainer;
    this.imgPoster = imgPoster;
    this.ivClose = ivClose;
    this.tvAdContent = tvAdContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The generated subclass implements this. It stores the value, marks it dirty and schedules a
   * rebind, and the views are updated later.
   */
  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);

  @Nullable
  public FeedInfo getFlowInfo() {
    return mFlowInfo;
  }

  @NonNull
  public static AdFeedNative7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are passed through, so a true flag adds the inflated view
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdFeedNative7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdFeedNative7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdFeedNative7Binding>inflateInternal(inflater, R.layout.ad_feed_native7, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdFeedNative7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AdFeedNative7Binding>inflateInternal(inflater, R.layout.ad_feed_native7, null, false, component);
  }

  public static AdFeedNative7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedNative7Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from ad_feed_native7 and casts the generic result
    // to this type.
    return (AdFeedNative7Binding)bind(component, view, R.layout.ad_feed_native7);
  }
}
