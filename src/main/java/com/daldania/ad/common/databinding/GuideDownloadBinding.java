/*
 * Declares the five views of the guide_download layout, a bindable click listener, and the static
 * factories that produce a binding for it. Each inflate overload ends in inflateInternal with the
 * guide_download id, filling in the default DataBindingUtil component, a null parent or no
 * attachment where they are left out. getListener returns the stored field, while setListener is
 * left to the subclass, which stores the listener and schedules the views to receive it.
 */
package com.daldania.ad.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.R;

public abstract class GuideDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final TextView notifyTitle;

  /**
   * Holds the listener last passed to setListener; reading it through getListener never triggers a
   * binding pass.
   */
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final RelativeLayout relGuideContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass passes 0 for localFieldCount and the views in this parameter order, with the root
   * layout fourth.
   */
  public GuideDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView notifyIcon, TextView notifyTitle,
      RelativeLayout relGuideContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.notifyIcon = notifyIcon;
    this.notifyTitle = notifyTitle;
    this.relGuideContent = relGuideContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static GuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideDownloadBinding>inflateInternal(inflater, R.layout.guide_download, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GuideDownloadBinding>inflateInternal(inflater, R.layout.guide_download, root, attachToParent, component);
  }

  public static GuideDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for guide_download, and the result is cast to
    // this class.
    return (GuideDownloadBinding)bind(component, view, R.layout.guide_download);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener in mListener and flag a rebind so the views actually pick
   * it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
