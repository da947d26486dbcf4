/*
 * Abstract data-binding class for the activity_client_power_b_version layout. It exposes that
 * layout's views as final fields, along with a nested binding for an included layout, and holds
 * one bindable click listener. Static inflate and bind methods create the binding from a
 * LayoutInflater or attach it to an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. A concrete subclass
 * passes in each view and implements setListener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.R;

public abstract class ActivityClientPowerBVersionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStateLayout;

  @NonNull
  public final LottieAnimationView lottieBattery;

  @NonNull
  public final TextView powerAnimText;

  @NonNull
  public final View powerAnimView;

  @NonNull
  public final ImageView powerBg;

  @NonNull
  public final ImageView powerClose;

  @NonNull
  public final TextView powerDesc;

  @NonNull
  public final ImageView powerIcon2;

  @NonNull
  public final TextView powerTitle;

  @NonNull
  public final View powerTvKnow;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvChargingFinishCreate;

  @NonNull
  public final TextView tvChargingFinishMsg;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final ConstraintLayout allParent;

  /**
   * This field is a child binding, not a view. The included layout keeps its own variables and
   * pending work, which this binding drives.
   */
  @NonNull
  public final ItemPowerStatusBVersionBinding include;

  @NonNull
  public final RelativeLayout powerAnimParent;

  @NonNull
  public final ConstraintLayout powerContainParent;

  @NonNull
  public final ImageView powerIcon;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final FrameLayout statusParent;

  /**
   * Written only through setListener. The subclass attaches it to powerClose and tvTimeDown.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The view parameters are in alphabetical order of field name, not layout order. A subclass must
   * pass each view in exactly this position.
   */
  public ActivityClientPowerBVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout allParent, FrameLayout frameBanner,
      ItemPowerStatusBVersionBinding include, ImageView ivClose, LinearLayout llStateLayout,
      LottieAnimationView lottieBattery, RelativeLayout powerAnimParent, TextView powerAnimText,
      View powerAnimView, ImageView powerBg, ImageView powerClose,
      ConstraintLayout powerContainParent, TextView powerDesc, ImageView powerIcon,
      ImageView powerIcon2, TextView powerTitle, View powerTvKnow, RelativeLayout rlHeadLayout,
      View spaceView, FrameLayout statusParent, TextView tvChargingFinishCreate,
      TextView tvChargingFinishMsg, TextView tvTimeDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allParent = allParent;
    this.frameBanner = frameBanner;
    this.include = include;
    // Registers the included binding as a child of this one. It must come after the assignment
    // above, because it is passed this.include.
    setContainedBinding(this.include);
    this.ivClose = ivClose;
    this.llStateLayout = llStateLayout;
    this.lottieBattery = lottieBattery;
    this.powerAnimParent = powerAnimParent;
    this.powerAnimText = powerAnimText;
    this.powerAnimView = powerAnimView;
    this.powerBg = powerBg;
    this.powerClose = powerClose;
    this.powerContainParent = powerContainParent;
    this.powerDesc = powerDesc;
    this.powerIcon = powerIcon;
    this.powerIcon2 = powerIcon2;
    this.powerTitle = powerTitle;
    this.powerTvKnow = powerTvKnow;
    this.rlHeadLayout = rlHeadLayout;
    this.spaceView = spaceView;
    this.statusParent = statusParent;
    this.tvChargingFinishCreate = tvChargingFinishCreate;
    this.tvChargingFinishMsg = tvChargingFinishMsg;
    this.tvTimeDown = tvTimeDown;
  }

  /**
   * Implemented by the subclass. It stores the listener, marks it dirty and schedules a rebind
   * that reattaches it to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityClientPowerBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are passed through unchanged, so a true flag adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientPowerBVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientPowerBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientPowerBVersionBinding>inflateInternal(inflater, R.layout.activity_client_power_b_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientPowerBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityClientPowerBVersionBinding>inflateInternal(inflater, R.layout.activity_client_power_b_version, null, false, component);
  }

  public static ActivityClientPowerBVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientPowerBVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_client_power_b_version and casts the generic
    // result to this type.
    return (ActivityClientPowerBVersionBinding)bind(component, view, R.layout.activity_client_power_b_version);
  }
}
