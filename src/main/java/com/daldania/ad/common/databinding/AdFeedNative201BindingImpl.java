/*
 * Concrete binding for ad_feed_native201 that maps a FeedInfo onto the ad views. setFlowInfo or
 * invalidateAll set a dirty bit and request a rebind. executeBindings then snapshots the flags,
 * derives texts, URLs and visibilities from the FeedInfo, and pushes them through
 * AdBindingAdapter, CommonBindingAdapter and TextViewBindingAdapter. mDirtyFlags is read and
 * written only under the object's lock, and a full pass runs whenever either of its low two bits
 * is set.
 */
package com.daldania.ad.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldania.ad.common.BR;
import com.daldania.ad.common.R;
import com.daldania.ad.common.adapter.AdBindingAdapter;
import com.daldania.ad.model.FeedInfo;
import com.daldania.basecommon.adapter.CommonBindingAdapter;

public class AdFeedNative201BindingImpl extends AdFeedNative201Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views referenced only by id get slots 9 to 11. Slots 0 to 8 hold the views that carry
    // binding expressions.
    sViewsWithIds.put(R.id.frame_top, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
    sViewsWithIds.put(R.id.fast_ripple, 11);
  }

  /**
   * rootLayout, blurBackground and logoView exist only here, because only the expressions reach
   * them; they are slots 0, 1 and 8.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final ImageView logoView;

  public AdFeedNative201BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, 0 to 11, cover every mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public AdFeedNative201BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.btnDownload.setTag(null);
    this.fraContainer.setTag(null);
    this.imgAdLogo.setTag(null);
    this.ivCover.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.blurBackground = (android.widget.ImageView) bindings[1];
    this.blurBackground.setTag(null);
    this.logoView = (android.widget.ImageView) bindings[8];
    this.logoView.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 alone; any 0x3 test in executeBindings then passes.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.flowInfo is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.flowInfo == variableId) {
      setFlowInfo((FeedInfo) variable);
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
      // Bit 0 is set under the lock before the rebind is requested, so the pending pass sees the
      // new value.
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
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared together, so a setFlowInfo call during the pass sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedInfo flowInfo = this.mFlowInfo;
    String desc = null;
    String iconUrl = null;
    String btnText = null;
    String imgUrl = null;
    String title = null;
    int from = 0;
    int logoRes = 0;
    int iconVisibility = 0;
    int btnVisibility = 0;
    int containerVisibility = 0;
    int coverVisibility = 0;
    int textVisibility = 0;
    int logoVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null FeedInfo the defaults stay: every optional view ends GONE, except
      // fraContainer, which turns VISIBLE because imgUrl is empty.
      if (flowInfo != null) {
        desc = flowInfo.desc;
        iconUrl = flowInfo.iconUrl;
        btnText = flowInfo.btnText;
        imgUrl = flowInfo.imgUrl;
        from = flowInfo.from;
        title = flowInfo.title;
        logoRes = flowInfo.logoRes;
      }
      boolean iconEmpty = TextUtils.isEmpty(iconUrl);
      boolean btnTextEmpty = TextUtils.isEmpty(btnText);
      boolean imgUrlEmpty = TextUtils.isEmpty(imgUrl);
      boolean titleEmpty = TextUtils.isEmpty(title);
      // Only zero hides the logo; any other value, negative included, makes it VISIBLE.
      boolean noLogoRes = logoRes == 0;

      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= iconEmpty ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= btnTextEmpty ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= imgUrlEmpty ? (0x8L | 0x800L) : (0x4L | 0x400L);
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= noLogoRes ? 0x80L : 0x40L;
      }

      // For example, iconUrl "a" with an empty btnText gives imgAdLogo VISIBLE and btnDownload
      // GONE.
      iconVisibility = iconEmpty ? View.GONE : View.VISIBLE;
      btnVisibility = btnTextEmpty ? View.GONE : View.VISIBLE;
      // the container is shown only when there is no cover image
      containerVisibility = imgUrlEmpty ? View.VISIBLE : View.GONE;
      // Cover and container are opposites: a non-empty imgUrl shows ivCover and hides
      // fraContainer.
      coverVisibility = imgUrlEmpty ? View.GONE : View.VISIBLE;
      // tvTitle and tvDesc both follow the title, so a non-empty desc is still hidden when the
      // title is empty.
      textVisibility = titleEmpty ? View.GONE : View.VISIBLE;
      logoVisibility = noLogoRes ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.btnDownload, btnText);
      this.btnDownload.setVisibility(btnVisibility);
      // The same from value is set as an Integer tag on fraContainer and ivCover, so code holding
      // only the view can read it with getTag().
      this.fraContainer.setTag(Integer.valueOf(from));
      this.fraContainer.setVisibility(containerVisibility);
      this.imgAdLogo.setVisibility(iconVisibility);
      // round20ImageAll ignores an empty URL, so a hidden icon keeps its previous image.
      AdBindingAdapter.round20ImageAll(this.imgAdLogo, iconUrl);
      this.ivCover.setTag(Integer.valueOf(from));
      this.ivCover.setVisibility(coverVisibility);
      CommonBindingAdapter.loadImage(this.ivCover, imgUrl);
      // One imgUrl feeds both the sharp cover and the blurred background; srcBlu is called even
      // when imgUrl is empty.
      AdBindingAdapter.srcBlu(this.blurBackground, imgUrl);
      this.logoView.setVisibility(logoVisibility);
      // logoRes is passed even when it is 0; the view is GONE in that case.
      CommonBindingAdapter.loadImage(this.logoView, logoRes);
      this.tvDesc.setVisibility(textVisibility);
      CommonBindingAdapter.setText(this.tvDesc, desc);
      this.tvTitle.setVisibility(textVisibility);
      CommonBindingAdapter.setText(this.tvTitle, title);
    }
  }

  // bit 0 (0x1L): flowInfo changed, bit 1 (0x2L): invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
