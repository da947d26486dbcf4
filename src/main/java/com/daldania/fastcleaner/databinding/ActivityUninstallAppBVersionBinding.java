/*
 * Declares the typed view holder for the activity_uninstall_app_b_version layout: fourteen
 * non-null view fields and no bindable variables. Callers reach it only through the static inflate
 * and bind helpers. These pass that layout id to ViewDataBinding and return the binding it builds,
 * typed as this class. After that the fields give direct access to each view, including a
 * ShapeableImageView pair, a Lottie view and an AppUninstallStartAnimView.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.view.AppUninstallStartAnimView;

public abstract class ActivityUninstallAppBVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivUninstallIcon;

  @NonNull
  public final LinearLayout llStateLayout;

  @NonNull
  public final LottieAnimationView lottieBattery;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlUninstallLayout;

  @NonNull
  public final TextView tvUninstallDesc;

  @NonNull
  public final TextView tvUninstallFinishMsg;

  @NonNull
  public final TextView tvUninstallPath;

  @NonNull
  public final TextView tvUninstallTag;

  @NonNull
  public final AppUninstallStartAnimView viewMiddleLayout;

  /**
   * Assigns each view as given and passes _localFieldCount to ViewDataBinding; the caller is
   * responsible for matching each argument to the right view of the inflated tree.
   */
  public ActivityUninstallAppBVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDialogClose, ImageView ivClose, ShapeableImageView ivIcon,
      ShapeableImageView ivUninstallIcon, LinearLayout llStateLayout,
      LottieAnimationView lottieBattery, RelativeLayout relContent, RelativeLayout rlHeadLayout,
      RelativeLayout rlUninstallLayout, TextView tvUninstallDesc, TextView tvUninstallFinishMsg,
      TextView tvUninstallPath, TextView tvUninstallTag, AppUninstallStartAnimView viewMiddleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivUninstallIcon = ivUninstallIcon;
    this.llStateLayout = llStateLayout;
    this.lottieBattery = lottieBattery;
    this.relContent = relContent;
    this.rlHeadLayout = rlHeadLayout;
    this.rlUninstallLayout = rlUninstallLayout;
    this.tvUninstallDesc = tvUninstallDesc;
    this.tvUninstallFinishMsg = tvUninstallFinishMsg;
    this.tvUninstallPath = tvUninstallPath;
    this.tvUninstallTag = tvUninstallTag;
    this.viewMiddleLayout = viewMiddleLayout;
  }

  /**
   * Supplies the default binding component and defers to the four-argument overload, so all
   * inflation goes through inflateInternal.
   */
  @NonNull
  public static ActivityUninstallAppBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for inflating without a parent; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityUninstallAppBVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chosen here is the one thing that ties this class to its layout file; root and
   * attachToRoot follow LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityUninstallAppBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUninstallAppBVersionBinding>inflateInternal(inflater, R.layout.activity_uninstall_app_b_version, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUninstallAppBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUninstallAppBVersionBinding>inflateInternal(inflater, R.layout.activity_uninstall_app_b_version, null, false, component);
  }

  /**
   * For a view tree that is already inflated; it must have been inflated from the same layout.
   */
  public static ActivityUninstallAppBVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUninstallAppBVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind call producing a binding for this layout id.
    return (ActivityUninstallAppBVersionBinding)bind(component, view, R.layout.activity_uninstall_app_b_version);
  }
}
