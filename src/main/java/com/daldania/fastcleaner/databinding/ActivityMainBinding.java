/*
 * Holds typed references to the main screen's views and offers the static entry points that
 * inflate or bind the activity_main layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind method. The data binding runtime picks the concrete subclass. The constructor only stores
 * views the caller has already resolved; no variables are declared here.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final RadioButton rbComplete;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbToutiao;

  @NonNull
  public final RelativeLayout relContainer;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final View viewGuideBottom;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, LinearLayout llGame, RadioButton rbComplete, RadioButton rbHome,
      RadioButton rbMine, RadioButton rbToutiao, RelativeLayout relContainer, RadioGroup rgBottom,
      View viewGuideBottom) {
    // Passes the observed-field count straight through; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.llGame = llGame;
    this.rbComplete = rbComplete;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbToutiao = rbToutiao;
    this.relContainer = relContainer;
    this.rgBottom = rgBottom;
    this.viewGuideBottom = viewGuideBottom;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_main, since bind looks up the
    // binding for that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
