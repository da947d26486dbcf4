/*
 * Declares the data binding for the native_csj_adv_flow layout: six public view references and one
 * FeedInfo variable, mFlowInfo. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The variable is set through the
 * abstract setFlowInfo, which NativeCsjAdvFlowBindingImpl implements to mark the binding dirty and
 * schedule a rebind.
 */
package com.daldania.ad.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.R;
import com.daldania.ad.model.FeedInfo;

public abstract class NativeCsjAdvFlowBinding extends ViewDataBinding {

  /**
   * Assigning this field directly bypasses setFlowInfo, so no dirty bit is set and the views are
   * not refreshed until something else triggers a rebind.
   */
  @Bindable
  public FeedInfo mFlowInfo;

  @NonNull
  public final LinearLayout advContent;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are stored once here and never change. _localFieldCount is passed as 0 by
   * the implementation because no observable fields are tracked.
   */
  public NativeCsjAdvFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advContent, FrameLayout fraContainer, ImageView imgPoster, ImageView ivLog,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advContent = advContent;
    this.fraContainer = fraContainer;
    this.imgPoster = imgPoster;
    this.ivLog = ivLog;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; null is allowed and binds
   * empty text and hidden images.
   */
  public abstract void setFlowInfo(@Nullable FeedInfo flowInfo);

  @Nullable
  public FeedInfo getFlowInfo() {
    return mFlowInfo;
  }

  @NonNull
  public static NativeCsjAdvFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeCsjAdvFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NativeCsjAdvFlowBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from native_csj_adv_flow.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeCsjAdvFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which fixes the layout to
    // R.layout.native_csj_adv_flow.
    return ViewDataBinding.<NativeCsjAdvFlowBinding>inflateInternal(inflater, R.layout.native_csj_adv_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeCsjAdvFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NativeCsjAdvFlowBinding>inflateInternal(inflater, R.layout.native_csj_adv_flow, null, false, component);
  }

  @Deprecated
  public static NativeCsjAdvFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (NativeCsjAdvFlowBinding)bind(component, view, R.layout.native_csj_adv_flow);
  }
}
