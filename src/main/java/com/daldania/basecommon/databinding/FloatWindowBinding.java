package com.daldania.basecommon.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.float_window: two content frames between a top and a bottom view. It
 * declares no variables.
 */
public abstract class FloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameContent2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  protected FloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, FrameLayout frameContent2, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.frameContent2 = frameContent2;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }
}
