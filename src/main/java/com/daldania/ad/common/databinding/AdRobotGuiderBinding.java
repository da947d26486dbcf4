/*
 * Declares the two views of the ad_robot_guider layout and the static factories that produce a
 * binding for it. Each inflate overload ends in inflateInternal with that layout id, and overloads
 * that leave out values fill in the default DataBindingUtil component, a null parent or no
 * attachment. bind wraps a view that is already inflated instead of inflating a new one. The
 * concrete subclass passes the found views into the constructor, which only stores them.
 */
package com.daldania.ad.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.R;

public abstract class AdRobotGuiderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RelativeLayout relContent;

  /**
   * The subclass passes 0 for localFieldCount and supplies views already located in the inflated
   * layout.
   */
  public AdRobotGuiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, RelativeLayout relContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.relContent = relContent;
  }

  @NonNull
  public static AdRobotGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdRobotGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdRobotGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdRobotGuiderBinding>inflateInternal(inflater, R.layout.ad_robot_guider, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdRobotGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdRobotGuiderBinding>inflateInternal(inflater, R.layout.ad_robot_guider, root, attachToParent, component);
  }

  public static AdRobotGuiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdRobotGuiderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for ad_robot_guider, and the result is cast to
    // this class.
    return (AdRobotGuiderBinding)bind(component, view, R.layout.ad_robot_guider);
  }
}
