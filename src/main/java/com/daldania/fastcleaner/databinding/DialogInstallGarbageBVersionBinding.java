/*
 * Holds typed references to the views of the dialog_install_garbage_b_version layout, plus two
 * bindable values, a text string and a click listener, whose setters subclasses supply. The static
 * inflate and bind helpers create an instance from a LayoutInflater or an existing view. The short
 * forms pass DataBindingUtil's default component to the longer forms, which call into
 * ViewDataBinding with this layout's resource id.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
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

public abstract class DialogInstallGarbageBVersionBinding extends ViewDataBinding {
  @NonNull
 public final FrameLayout fraAdContainer;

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
 public final TextView tvTitle;

  @NonNull
 public final TextView tvUninstallDesc;

  @NonNull
 public final View viewBVersionLine;


 /**
  * Set by the subclass's setText; getText returns it as stored.
  */
 @Bindable
 public String mText;

  /**
   * Stored by the subclass's setListener, which also drives the rebind that installs it on
   * imgDialogClose.
   */
  @Bindable
 public View.OnClickListener mListener;

  public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

  @Nullable
  public android.view.View.OnClickListener getListener() { return mListener; }

  /**
   * View parameters are positional. DialogInstallGarbageBVersionBindingImpl passes its bindings
   * array slots in exactly this order, so a reorder here must be matched there.
   */
  public DialogInstallGarbageBVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout fraAdContainer
      , ImageView imgDialogClose
      , ImageView ivHeadIcon
      , LinearLayout llAdv
      , RelativeLayout relTop
      , RelativeLayout rlDialogTop
      , TextView tvTitle
      , TextView tvUninstallDesc
      , View viewBVersionLine
      ) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fraAdContainer = fraAdContainer;
    this.imgDialogClose = imgDialogClose;
    this.ivHeadIcon = ivHeadIcon;
    this.llAdv = llAdv;
    this.relTop = relTop;
    this.rlDialogTop = rlDialogTop;
    this.tvTitle = tvTitle;
    this.tvUninstallDesc = tvUninstallDesc;
    this.viewBVersionLine = viewBVersionLine;
  }

  public abstract void setText(@Nullable java.lang.String Text);

  @Nullable
  public java.lang.String getText() { return mText; }

  @NonNull
  public static DialogInstallGarbageBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogInstallGarbageBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogInstallGarbageBVersionBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstallGarbageBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through DataBindingUtil and returns the binding for
        // its root view.
        return androidx.databinding.ViewDataBinding.<DialogInstallGarbageBVersionBinding>inflateInternal(inflater, R.layout.dialog_install_garbage_b_version, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static DialogInstallGarbageBVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached.
        return androidx.databinding.ViewDataBinding.<DialogInstallGarbageBVersionBinding>inflateInternal(inflater, R.layout.dialog_install_garbage_b_version, null, false, component);
  }
  @Deprecated
  public static DialogInstallGarbageBVersionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast depends on the view being the root of this same layout.
    return (DialogInstallGarbageBVersionBinding)bind(component, view, R.layout.dialog_install_garbage_b_version);
  }
}
