/*
 * Fills the ad_feed_native203 layout from a FeedInfo, including the text on the download button.
 * setFlowInfo stores the object, ORs in dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets the flags to 2. executeBindings then swaps the flags to 0 under the lock. When bit 0x1 or
 * 0x2 was set, it reads every FeedInfo field and writes text, images, tags and visibility to the
 * views. Construction ends with invalidateAll, so one full pass is pending from the start.
 */
package com.daldania.ad.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.BR;
import com.daldania.ad.common.R;
import com.daldania.ad.model.FeedInfo;

public class AdFeedNative203BindingImpl extends AdFeedNative203Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // frame_top and iv_close are reached only by id and take slots 8 and 9. Slots 0 to 7 hold the
    // views written in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_top, 8);
    sViewsWithIds.put(R.id.iv_close, 9);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final ImageView mboundView3;

  public AdFeedNative203BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count mapBindings allocates, one more than the highest index read below (9).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AdFeedNative203BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the superclass constructor's parameters. The 0 declares no observable
    // local fields, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.daldania.ad.view.PressJitterButton) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Tags are cleared after mapping. fraContainer and imgPoster are tagged again with
    // FeedInfo.from on each full pass.
    this.btnDownload.setTag(null);
    this.fraContainer.setTag(null);
    this.imgAdLogo.setTag(null);
    this.imgPoster.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Leaves the flags at 2 so the first pass runs without any FeedInfo. A null FeedInfo then
    // gives null button, title and description text, and GONE icon, poster, slot-3 image, title
    // and description, with the container VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags, so a pending bit 0x1 is folded into this full refresh.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means pending, and only executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false with no state change. A non-FeedInfo value for BR.flowInfo throws
    // ClassCastException.
    if (BR.flowInfo == variableId) {
      setFlowInfo((com.daldania.ad.model.FeedInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFlowInfo(@Nullable FeedInfo FlowInfo) {
    this.mFlowInfo = FlowInfo;
    synchronized(this) {
      // ORed in so an earlier invalidateAll stays pending; for example, flags 2 become 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.flowInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step makes a change that arrives mid-pass set new bits for
    // a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String flowInfoIconUrl = null;
    int flowInfoLogoRes = 0;
    java.lang.String flowInfoDesc = null;
    java.lang.String flowInfoTitle = null;
    java.lang.String flowInfoImgUrl = null;
    int flowInfoImgUrlEmptyViewVISIBLEViewGONE = 0;
    java.lang.String flowInfoBtnText = null;
    int flowInfoImgUrlEmptyViewGONEViewVISIBLE = 0;
    int flowInfoIconUrlEmptyViewGONEViewVISIBLE = 0;
    int flowInfoLogoResInteger0ViewGONEViewVISIBLE = 0;
    int flowInfoFrom = 0;
    // A single read of mFlowInfo keeps the whole pass on one FeedInfo even if setFlowInfo runs
    // meanwhile.
    com.daldania.ad.model.FeedInfo flowInfo = mFlowInfo;
    boolean flowInfoIconUrlEmpty = false;
    boolean flowInfoImgUrlEmpty = false;
    boolean flowInfoTitleEmpty = false;
    boolean flowInfoLogoResInteger0 = false;
    int flowInfoTitleEmptyViewGONEViewVISIBLE = 0;

    // Mask 0x3 selects the two trigger bits. With neither set, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

            // For a null FeedInfo, the text fields stay null and from and logoRes stay 0, so every
            // emptiness test below is true.
            if (flowInfo != null) {
                // read flowInfo.desc
                flowInfoDesc = flowInfo.desc;
                // read flowInfo.iconUrl
                flowInfoIconUrl = flowInfo.iconUrl;
                // read flowInfo.btnText
                flowInfoBtnText = flowInfo.btnText;
                // read flowInfo.imgUrl
                flowInfoImgUrl = flowInfo.imgUrl;
                // read flowInfo.from
                flowInfoFrom = flowInfo.from;
                // read flowInfo.title
                flowInfoTitle = flowInfo.title;
                // read flowInfo.logoRes
                flowInfoLogoRes = flowInfo.logoRes;
            }


            // read TextUtils.isEmpty(flowInfo.iconUrl)
            flowInfoIconUrlEmpty = android.text.TextUtils.isEmpty(flowInfoIconUrl);
            // read TextUtils.isEmpty(flowInfo.imgUrl)
            flowInfoImgUrlEmpty = android.text.TextUtils.isEmpty(flowInfoImgUrl);
            // read TextUtils.isEmpty(flowInfo.title)
            flowInfoTitleEmpty = android.text.TextUtils.isEmpty(flowInfoTitle);
            // read flowInfo.logoRes == 0
            flowInfoLogoResInteger0 = (flowInfoLogoRes) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(flowInfoIconUrlEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(flowInfoImgUrlEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(flowInfoTitleEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(flowInfoLogoResInteger0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read TextUtils.isEmpty(flowInfo.iconUrl) ? View.GONE : View.VISIBLE
            flowInfoIconUrlEmptyViewGONEViewVISIBLE = ((flowInfoIconUrlEmpty) ? (8) : (0));
            // read TextUtils.isEmpty(flowInfo.imgUrl) ? View.VISIBLE : View.GONE
            flowInfoImgUrlEmptyViewVISIBLEViewGONE = ((flowInfoImgUrlEmpty) ? (0) : (8));
            // read TextUtils.isEmpty(flowInfo.imgUrl) ? View.GONE : View.VISIBLE
            flowInfoImgUrlEmptyViewGONEViewVISIBLE = ((flowInfoImgUrlEmpty) ? (8) : (0));
            // read TextUtils.isEmpty(flowInfo.title) ? View.GONE : View.VISIBLE
            flowInfoTitleEmptyViewGONEViewVISIBLE = ((flowInfoTitleEmpty) ? (8) : (0));
            // read flowInfo.logoRes==0 ? View.GONE : View.VISIBLE
            flowInfoLogoResInteger0ViewGONEViewVISIBLE = ((flowInfoLogoResInteger0) ? (8) : (0));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The button text comes from btnText and no visibility rule applies to the button. A null
        // btnText is handed to the adapter as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, flowInfoBtnText);
        this.fraContainer.setTag(java.lang.Integer.valueOf(flowInfoFrom));
        // Here 8 is View.GONE and 0 is View.VISIBLE. Container and poster are opposites of the
        // imgUrl test: an empty imgUrl shows the container and hides the poster, and a non-empty
        // one does the reverse.
        this.fraContainer.setVisibility(flowInfoImgUrlEmptyViewVISIBLEViewGONE);
        this.imgAdLogo.setVisibility(flowInfoIconUrlEmptyViewGONEViewVISIBLE);
        // The icon is hidden for an empty iconUrl, but round20ImageAll still receives that URL.
        com.daldania.ad.common.adapter.AdBindingAdapter.round20ImageAll(this.imgAdLogo, flowInfoIconUrl);
        this.imgPoster.setTag(java.lang.Integer.valueOf(flowInfoFrom));
        this.imgPoster.setVisibility(flowInfoImgUrlEmptyViewGONEViewVISIBLE);
        this.mboundView3.setVisibility(flowInfoLogoResInteger0ViewGONEViewVISIBLE);
        // logoRes 0 makes this view GONE, while loadImage is still called with 0.
        com.daldania.basecommon.adapter.CommonBindingAdapter.loadImage(this.mboundView3, flowInfoLogoRes);
        // Description visibility follows the title test, so title "" with desc "x" hides both
        // views.
        this.tvDesc.setVisibility(flowInfoTitleEmptyViewGONEViewVISIBLE);
        com.daldania.basecommon.adapter.CommonBindingAdapter.setText(this.tvDesc, flowInfoDesc);
        this.tvTitle.setVisibility(flowInfoTitleEmptyViewGONEViewVISIBLE);
        com.daldania.basecommon.adapter.CommonBindingAdapter.setText(this.tvTitle, flowInfoTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
