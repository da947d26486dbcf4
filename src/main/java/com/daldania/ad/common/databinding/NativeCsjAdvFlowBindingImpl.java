/*
 * Binds the native_csj_adv_flow views to a single FeedInfo. The constructor collects seven views
 * by binding index, clears their tags, links the root to this binding and calls invalidateAll for
 * the first pass. setFlowInfo and invalidateAll only set bits in mDirtyFlags, which is guarded by
 * synchronized(this), and then request a rebind. executeBindings later takes a snapshot of the
 * flags and clears them. If bit 0x1 (variable changed) or bit 0x2 (invalidate all) is set, it
 * copies the FeedInfo fields into locals and then pushes text, images, visibility and tags onto
 * the views.
 */
package com.daldania.ad.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.ad.common.BR;

public class NativeCsjAdvFlowBindingImpl extends NativeCsjAdvFlowBinding {

  /**
   * Both constants are passed as null to mapBindings, so no included layouts or extra id-only
   * views are collected.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The view at binding index 1 has no field in the parent class; it shows the icon URL.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;

  /**
   * Starts at -1L, but the constructor's invalidateAll replaces it with 0x2. After that, only 0x1
   * and 0x2 are ever stored in it.
   */
  public long mDirtyFlags = -1L;

  public NativeCsjAdvFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of bound views, indices 0 through 6, which the cast list below relies on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public NativeCsjAdvFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags frees them, so executeBindings can store the flowInfo.from value on
    // fraContainer and imgPoster.
    this.advContent.setTag(null);
    this.fraContainer.setTag(null);
    this.imgPoster.setTag(null);
    this.ivLog.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    // Registers the root so the binding can be looked up from the view later.
    setRootTag(root);
    // Forces a first bind even if setFlowInfo is never called. With a null flowInfo, the texts
    // become null, the poster and logo are hidden and the container is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, because 0x2 alone already passes the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings exist, so any dirty bit is the only source of pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only flowInfo is recognised; any other id returns false. A value that is not a FeedInfo
    // throws ClassCastException here.
    if (BR.flowInfo == variableId) {
      setFlowInfo((com.daldania.ad.model.FeedInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlowInfo(@Nullable com.daldania.ad.model.FeedInfo FlowInfo) {
    this.mFlowInfo = FlowInfo;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.flowInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and clearing them under the lock means a setFlowInfo that runs during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String flowInfoImgUrl = null;
    java.lang.String flowInfoIconUrl = null;
    java.lang.String flowInfoDesc = null;
    int flowInfoFrom = 0;
    int ivLogVisible = 0;
    boolean flowInfoLogoResIsZero = false;
    com.daldania.ad.model.FeedInfo flowInfo = mFlowInfo;
    boolean flowInfoImgUrlIsEmpty = false;
    int fraContainerVisible = 0;
    java.lang.String flowInfoTitle = null;
    int imgPosterVisible = 0;
    int flowInfoLogoRes = 0;

    // 0x3 matches either a new flowInfo (0x1) or invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null flowInfo, the locals keep their defaults: null strings, from 0 and logoRes
        // 0.
        if (flowInfo != null) {
          flowInfoDesc = flowInfo.desc;
          flowInfoIconUrl = flowInfo.iconUrl;
          flowInfoImgUrl = flowInfo.imgUrl;
          flowInfoFrom = flowInfo.from;
          flowInfoTitle = flowInfo.title;
          flowInfoLogoRes = flowInfo.logoRes;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing URL and a blank URL behave
        // the same.
        flowInfoImgUrlIsEmpty = android.text.TextUtils.isEmpty(flowInfoImgUrl);
        flowInfoLogoResIsZero = (flowInfoLogoRes) == (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(flowInfoImgUrlIsEmpty) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(flowInfoLogoResIsZero) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
        // without a poster image the container is shown instead
        fraContainerVisible = flowInfoImgUrlIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        // Poster and container are always opposite; for example, imgUrl "" gives container VISIBLE
        // and poster GONE.
        imgPosterVisible = flowInfoImgUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        // A logoRes of 0 means no logo, so ivLog is hidden.
        ivLogVisible = flowInfoLogoResIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The int is autoboxed to an Integer tag and overwrites the null set in the constructor.
        this.fraContainer.setTag(flowInfoFrom);
        this.fraContainer.setVisibility(fraContainerVisible);
        this.imgPoster.setTag(flowInfoFrom);
        this.imgPoster.setVisibility(imgPosterVisible);
        // Called whatever the poster's visibility, with null when flowInfo is null.
        com.daldania.basecommon.adapter.CommonBindingAdapter.round4ImageAll(this.imgPoster, flowInfoImgUrl);
        this.ivLog.setVisibility(ivLogVisible);
        // Receives the resource id directly; it is 0 when there is no logo.
        com.daldania.basecommon.adapter.CommonBindingAdapter.loadImage(this.ivLog, flowInfoLogoRes);
        com.daldania.basecommon.adapter.CommonBindingAdapter.round4ImageAll(this.mboundView1, flowInfoIconUrl);
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, flowInfoDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, flowInfoTitle);
    }
  }
}
