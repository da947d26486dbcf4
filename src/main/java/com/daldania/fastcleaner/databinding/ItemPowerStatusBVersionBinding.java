/*
 * Holds typed references to the sixteen views of the item_power_status_b_version layout. By name
 * they form four sets (state, speed, level and temperature), each with a ConstraintLayout, an
 * ImageView and two TextViews. No bindable variables are declared, so the binding only gives code
 * direct access to these views. The static helpers either inflate the layout or bind an already
 * inflated view, with the short forms supplying DataBindingUtil's default component.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;

public abstract class ItemPowerStatusBVersionBinding extends ViewDataBinding {
  @NonNull
 public final ImageView itemLevelState;

  @NonNull
 public final TextView itemPowerLevelData;

  @NonNull
 public final TextView itemPowerLevelTv;

  @NonNull
 public final ImageView itemPowerSpeed;

  @NonNull
 public final TextView itemPowerSpeedData;

  @NonNull
 public final TextView itemPowerSpeedTv;

  @NonNull
 public final ImageView itemPowerState;

  @NonNull
 public final TextView itemPowerStateData;

  @NonNull
 public final TextView itemPowerStateTv;

  @NonNull
 public final ImageView itemPowerTemp;

  @NonNull
 public final TextView itemPowerTempData;

  @NonNull
 public final TextView itemPowerTempTv;

  /**
   * Container views; ItemPowerStatusBVersionBindingImpl fills the four of them from slots 9, 5, 1
   * and 13.
   */
  @NonNull
 public final ConstraintLayout powerItemLevelParent;

  @NonNull
 public final ConstraintLayout powerItemSpeedParent;

  @NonNull
 public final ConstraintLayout powerItemStateParent;

  @NonNull
 public final ConstraintLayout powerItemTempParent;


  /**
   * Parameters run alphabetically by field name, not by layout order.
   * ItemPowerStatusBVersionBindingImpl passes its array slots to match, starting with slot 10 for
   * itemLevelState.
   */
  public ItemPowerStatusBVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView itemLevelState
      , TextView itemPowerLevelData
      , TextView itemPowerLevelTv
      , ImageView itemPowerSpeed
      , TextView itemPowerSpeedData
      , TextView itemPowerSpeedTv
      , ImageView itemPowerState
      , TextView itemPowerStateData
      , TextView itemPowerStateTv
      , ImageView itemPowerTemp
      , TextView itemPowerTempData
      , TextView itemPowerTempTv
      , ConstraintLayout powerItemLevelParent
      , ConstraintLayout powerItemSpeedParent
      , ConstraintLayout powerItemStateParent
      , ConstraintLayout powerItemTempParent
      ) {
    // The subclass passes 0 as the local field count, since there are no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLevelState = itemLevelState;
    this.itemPowerLevelData = itemPowerLevelData;
    this.itemPowerLevelTv = itemPowerLevelTv;
    this.itemPowerSpeed = itemPowerSpeed;
    this.itemPowerSpeedData = itemPowerSpeedData;
    this.itemPowerSpeedTv = itemPowerSpeedTv;
    this.itemPowerState = itemPowerState;
    this.itemPowerStateData = itemPowerStateData;
    this.itemPowerStateTv = itemPowerStateTv;
    this.itemPowerTemp = itemPowerTemp;
    this.itemPowerTempData = itemPowerTempData;
    this.itemPowerTempTv = itemPowerTempTv;
    this.powerItemLevelParent = powerItemLevelParent;
    this.powerItemSpeedParent = powerItemSpeedParent;
    this.powerItemStateParent = powerItemStateParent;
    this.powerItemTempParent = powerItemTempParent;
  }

  @NonNull
  public static ItemPowerStatusBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPowerStatusBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPowerStatusBVersionBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPowerStatusBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_power_status_b_version under root, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ItemPowerStatusBVersionBinding>inflateInternal(inflater, R.layout.item_power_status_b_version, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemPowerStatusBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return androidx.databinding.ViewDataBinding.<ItemPowerStatusBVersionBinding>inflateInternal(inflater, R.layout.item_power_status_b_version, null, false, component);
  }
  @Deprecated
  public static ItemPowerStatusBVersionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemPowerStatusBVersionBinding)bind(component, view, R.layout.item_power_status_b_version);
  }
}
