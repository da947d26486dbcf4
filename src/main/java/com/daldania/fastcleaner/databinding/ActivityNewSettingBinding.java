/*
 * Abstract binding for the settings screen that exposes the back image, the content container and
 * a bindable click listener. The listener lives in mListener, is read through getListener, and is
 * written through the subclass's setListener, which also schedules the rebind that attaches it.
 * The static inflate and bind overloads all resolve the activity_new_setting layout through the
 * data binding runtime.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;

public abstract class ActivityNewSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  /**
   * Assigning this field directly neither notifies observers nor schedules a rebind; setListener
   * does both.
   */
  @Bindable
  public View.OnClickListener mListener;

  public ActivityNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
  }

  /**
   * Implementations store the listener and mark the binding dirty so the next executeBindings
   * attaches it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, null, false, component);
  }

  public static ActivityNewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_new_setting.
    return (ActivityNewSettingBinding)bind(component, view, R.layout.activity_new_setting);
  }
}
