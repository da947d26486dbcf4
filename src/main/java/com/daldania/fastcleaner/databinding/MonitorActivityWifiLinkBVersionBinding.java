/*
 * Gives typed access to the eight views of the monitor_activity_wifi_link_b_version layout, among
 * them a LottieAnimationView and the app's own WifiConnStartAnimView. No bindable variables are
 * declared, so the binding carries view references only. A caller inflates the layout or binds an
 * existing view through the static helpers. These route through ViewDataBinding with this layout's
 * resource id and, in the short forms, DataBindingUtil's default component.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.view.WifiConnStartAnimView;

public abstract class MonitorActivityWifiLinkBVersionBinding extends ViewDataBinding {
  @NonNull
 public final ImageView ivClose;

  @NonNull
 public final ImageView ivLogoIcon;

  /**
   * The view supplied for this field must be a WifiConnStartAnimView, not a plain layout.
   */
  @NonNull
 public final WifiConnStartAnimView llWifiConnAnim;

  @NonNull
 public final LottieAnimationView lottieWifi;

  @NonNull
 public final RelativeLayout relContent;

  @NonNull
 public final TextView tvConn;

  @NonNull
 public final TextView tvSpeed;

  @NonNull
 public final RelativeLayout wifiAnimParent;


  /**
   * View parameters must be passed in this order; each is assigned to the field of the same name.
   */
  public MonitorActivityWifiLinkBVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , ImageView ivLogoIcon
      , WifiConnStartAnimView llWifiConnAnim
      , LottieAnimationView lottieWifi
      , RelativeLayout relContent
      , TextView tvConn
      , TextView tvSpeed
      , RelativeLayout wifiAnimParent
      ) {
    // _localFieldCount sizes the binding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogoIcon = ivLogoIcon;
    this.llWifiConnAnim = llWifiConnAnim;
    this.lottieWifi = lottieWifi;
    this.relContent = relContent;
    this.tvConn = tvConn;
    this.tvSpeed = tvSpeed;
    this.wifiAnimParent = wifiAnimParent;
  }

  @NonNull
  public static MonitorActivityWifiLinkBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MonitorActivityWifiLinkBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MonitorActivityWifiLinkBVersionBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorActivityWifiLinkBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<MonitorActivityWifiLinkBVersionBinding>inflateInternal(inflater, R.layout.monitor_activity_wifi_link_b_version, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static MonitorActivityWifiLinkBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent.
        return androidx.databinding.ViewDataBinding.<MonitorActivityWifiLinkBVersionBinding>inflateInternal(inflater, R.layout.monitor_activity_wifi_link_b_version, null, false, component);
  }
  @Deprecated
  public static MonitorActivityWifiLinkBVersionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (MonitorActivityWifiLinkBVersionBinding)bind(component, view, R.layout.monitor_activity_wifi_link_b_version);
  }
}
