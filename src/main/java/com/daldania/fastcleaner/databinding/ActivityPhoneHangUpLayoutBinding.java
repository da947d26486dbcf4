/*
 * Declares the typed view holder for the activity_phone_hang_up_layout layout: fourteen non-null
 * view fields plus two bindable variables, a click listener and a text string. Callers get an
 * instance through inflate or bind, which pass that layout id to ViewDataBinding and return the
 * binding it builds, typed as this class. The setters for the two variables are abstract, so the
 * subclass decides how a change reaches the views; the getters only return the last stored values.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.R;

public abstract class ActivityPhoneHangUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFeed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final FrameLayout llAnimInfo;

  @NonNull
  public final LinearLayout llNetDesc;

  @NonNull
  public final LottieAnimationView lottieBattery;

  @NonNull
  public final ImageView powerClose;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Backing field for the listener variable; the subclass setter writes it, and the subclass's
   * binding pass reads it.
   */
  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public String mText;

  /**
   * Only stores the views it is handed, in parameter order; the caller must already have found
   * each view in the inflated tree, and _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityPhoneHangUpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameFeed, ImageView ivClose, ImageView ivHeadIcon,
      FrameLayout llAnimInfo, LinearLayout llNetDesc, LottieAnimationView lottieBattery,
      ImageView powerClose, RelativeLayout rlAd, RelativeLayout rlHeadLayout, TextView tvDesc,
      TextView tvPhoneNum, TextView tvTimeDown, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFeed = frameFeed;
    this.ivClose = ivClose;
    this.ivHeadIcon = ivHeadIcon;
    this.llAnimInfo = llAnimInfo;
    this.llNetDesc = llNetDesc;
    this.lottieBattery = lottieBattery;
    this.powerClose = powerClose;
    this.rlAd = rlAd;
    this.rlHeadLayout = rlHeadLayout;
    this.tvDesc = tvDesc;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and schedule a rebind, rather than only
   * assigning the field.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract for the same reason as setListener; whether a new string triggers any view update
   * depends entirely on the subclass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload, so every
   * inflate path ends in inflateInternal.
   */
  @NonNull
  public static ActivityPhoneHangUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneHangUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneHangUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout file is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPhoneHangUpLayoutBinding>inflateInternal(inflater, R.layout.activity_phone_hang_up_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneHangUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned tree is detached and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityPhoneHangUpLayoutBinding>inflateInternal(inflater, R.layout.activity_phone_hang_up_layout, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one; the view must come from this
   * same layout.
   */
  public static ActivityPhoneHangUpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneHangUpLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call returns a binding made for this layout id.
    return (ActivityPhoneHangUpLayoutBinding)bind(component, view, R.layout.activity_phone_hang_up_layout);
  }
}
