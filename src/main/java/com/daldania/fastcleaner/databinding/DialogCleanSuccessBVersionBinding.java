/*
 * Declares the typed view holder for the dialog_clean_success_b_version layout: nine non-null view
 * fields plus two bindable variables, a click listener and a text string. Instances come from the
 * static inflate and bind helpers, which pass that layout id to ViewDataBinding. The variable
 * setters are abstract, so how a new listener or text reaches the views is left to the subclass.
 * The getters only return the stored fields.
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

import com.daldania.fastcleaner.R;

public abstract class DialogCleanSuccessBVersionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraAdContainer;

  @NonNull
  public final TextView imgAppIcon;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LinearLayout llAdv;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlDialogTop;

  @NonNull
  public final TextView tvCleanData;

  @NonNull
  public final View viewBVersionLine;

  /**
   * Written by the subclass setter and read back by getListener; null is allowed.
   */
  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public String mText;

  /**
   * Only keeps the views it receives and forwards _localFieldCount to ViewDataBinding; parameter
   * order must match the fields the caller means.
   */
  public DialogCleanSuccessBVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fraAdContainer, TextView imgAppIcon, ImageView imgDialogClose,
      ImageView ivHeadIcon, LinearLayout llAdv, RelativeLayout relTop, RelativeLayout rlDialogTop,
      TextView tvCleanData, View viewBVersionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraAdContainer = fraAdContainer;
    this.imgAppIcon = imgAppIcon;
    this.imgDialogClose = imgDialogClose;
    this.ivHeadIcon = ivHeadIcon;
    this.llAdv = llAdv;
    this.relTop = relTop;
    this.rlDialogTop = rlDialogTop;
    this.tvCleanData = tvCleanData;
    this.viewBVersionLine = viewBVersionLine;
  }

  /**
   * Abstract so a subclass can flag the change and schedule a rebind instead of merely assigning
   * mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; any view update from a new string depends on the subclass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Adds the default binding component and delegates, so every inflate path reaches
   * inflateInternal with this layout id.
   */
  @NonNull
  public static DialogCleanSuccessBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCleanSuccessBVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCleanSuccessBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogCleanSuccessBVersionBinding>inflateInternal(inflater, R.layout.dialog_clean_success_b_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCleanSuccessBVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree that the caller must add to a parent.
    return ViewDataBinding.<DialogCleanSuccessBVersionBinding>inflateInternal(inflater, R.layout.dialog_clean_success_b_version, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static DialogCleanSuccessBVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCleanSuccessBVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call produced a binding for this layout id.
    return (DialogCleanSuccessBVersionBinding)bind(component, view, R.layout.dialog_clean_success_b_version);
  }
}
