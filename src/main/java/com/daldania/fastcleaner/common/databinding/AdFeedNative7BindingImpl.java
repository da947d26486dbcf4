/*
 * Concrete binding that copies a FeedInfo onto the ad_feed_native7 views as text, tags, images and
 * visibility. The constructor casts views out of a ten-slot array, clears their tags and calls
 * invalidateAll, which sets dirty bit 0x2. setFlowInfo sets bit 0x1, and either bit makes
 * executeBindings re-read the whole FeedInfo and update every bound view in one pass. A null
 * FeedInfo leaves strings null and numbers 0: tvAdContent, both logo icons, imgPoster and
 * mboundView7 become GONE, and fraContainer becomes VISIBLE.
 */
package com.daldania.fastcleaner.common.databinding;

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

import com.daldania.ad.model.FeedInfo;
import com.daldania.fastcleaner.common.BR;
import com.daldania.fastcleaner.common.R;
import com.daldania.fastcleaner.common.base.BindingUtils;
import com.daldania.fastcleaner.common.view.RippleView2;

public class AdFeedNative7BindingImpl extends AdFeedNative7Binding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivClose is found by its id and stored in slot 9 of the ten-entry array. It is the one
        // view the constructor does not clear with setTag(null).
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    /**
     * Bit 0x1 means flowInfo changed and bit 0x2 means a full rebind. Starting at -1 keeps every
     * bit set until invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final RippleView2 mboundView7;

    public AdFeedNative7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of view slots, indices 0 to 9, that the second constructor reads
        // from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AdFeedNative7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, because FeedInfo is held as a plain variable. That is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        // Clearing these tags removes the markers that mapBindings used to locate the views. The
        // tags are then free, and fraContainer and imgPoster later receive setTag(flowInfoFrom).
        this.btnOneKeyClear.setTag(null);
        this.fraContainer.setTag(null);
        this.imgPoster.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RippleView2) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAdContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views show the null-FeedInfo state until a
        // FeedInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced, not ORed. A pending 0x1 is dropped because 0x2 alone triggers
            // the same full recompute.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the flowInfo id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.flowInfo == variableId) {
            setFlowInfo((FeedInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlowInfo(@Nullable FeedInfo FlowInfo) {
        // The value is stored before the flags are locked. Observers are notified and a rebind is
        // requested, but no view changes here.
        this.mFlowInfo = FlowInfo;
        synchronized(this) {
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
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flowInfoDesc = null;
        int flowInfoFrom = 0;
        int visibilityIcon5 = 0;
        int visibilityLogo = 0;
        int flowInfoLogoRes = 0;
        boolean flowInfoLogoResIsZero = false;
        boolean flowInfoLogoResIsPositive = false;
        int visibilityPoster = 0;
        java.lang.String flowInfoImgUrl = null;
        boolean flowInfoImgUrlIsEmpty = false;
        java.lang.String flowInfoBtnText = null;
        boolean flowInfoBtnTextIsEmpty = false;
        boolean flowInfoDescIsEmpty = false;
        int visibilityButton = 0;
        int visibilityContainer = 0;
        int visibilityDesc = 0;
        java.lang.String flowInfoTitle = null;
        FeedInfo flowInfo = mFlowInfo;

        // The mask 0x3 covers both flowInfo changed (0x1) and everything invalidated (0x2). Both
        // cases recompute every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null FeedInfo these reads are skipped, so strings stay null and logoRes
                // stays 0. TextUtils.isEmpty treats null as empty, so a null desc hides
                // tvAdContent.
                if (flowInfo != null) {
                    // read flowInfo.desc
                    flowInfoDesc = flowInfo.desc;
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


                // read TextUtils.isEmpty(flowInfo.desc)
                flowInfoDescIsEmpty = TextUtils.isEmpty(flowInfoDesc);
                // read TextUtils.isEmpty(flowInfo.btnText)
                flowInfoBtnTextIsEmpty = TextUtils.isEmpty(flowInfoBtnText);
                // read TextUtils.isEmpty(flowInfo.imgUrl)
                flowInfoImgUrlIsEmpty = TextUtils.isEmpty(flowInfoImgUrl);
                // read flowInfo.logoRes == 0
                flowInfoLogoResIsZero = (flowInfoLogoRes) == (0);
                // read flowInfo.logoRes > 0
                flowInfoLogoResIsPositive = (flowInfoLogoRes) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= flowInfoDescIsEmpty ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= flowInfoBtnTextIsEmpty ? 0x2000L : 0x1000L;
            }
            // An empty imgUrl gives the two image areas opposite states: fraContainer VISIBLE and
            // imgPoster GONE, and the reverse when a URL is present. Exactly one of the two is
            // shown.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (flowInfoImgUrlIsEmpty) ? (0x8L | 0x800L) : (0x4L | 0x400L);
            }
            // logoRes drives two icons with different tests. 0 hides mboundView5, and only a
            // positive value shows mboundView4. A value of -1 shows mboundView5 and hides
            // mboundView4.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= flowInfoLogoResIsZero ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= flowInfoLogoResIsPositive ? 0x20L : 0x10L;
            }

                // read (TextUtils.isEmpty(flowInfo.desc)) ? (View.GONE) : (View.VISIBLE)
                visibilityDesc = ((flowInfoDescIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (TextUtils.isEmpty(flowInfo.btnText)) ? (View.GONE) : (View.VISIBLE)
                visibilityButton = ((flowInfoBtnTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (TextUtils.isEmpty(flowInfo.imgUrl)) ? (View.VISIBLE) : (View.GONE)
                visibilityContainer = ((flowInfoImgUrlIsEmpty) ? (View.VISIBLE) : (View.GONE));
                // read (TextUtils.isEmpty(flowInfo.imgUrl)) ? (View.GONE) : (View.VISIBLE)
                visibilityPoster = ((flowInfoImgUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (flowInfo.logoRes == 0) ? (View.GONE) : (View.VISIBLE)
                visibilityIcon5 = ((flowInfoLogoResIsZero) ? (View.GONE) : (View.VISIBLE));
                // read (flowInfo.logoRes > 0) ? (View.VISIBLE) : (View.GONE)
                visibilityLogo = ((flowInfoLogoResIsPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // The views are touched only when bit 0x1 or 0x2 was set. A pass with neither bit set
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOneKeyClear, flowInfoBtnText);
            // The same from value, boxed to an Integer, becomes the tag of both the container and
            // the poster, whichever of the two is visible.
            this.fraContainer.setTag(flowInfoFrom);
            this.fraContainer.setVisibility(visibilityContainer);
            this.imgPoster.setTag(flowInfoFrom);
            this.imgPoster.setVisibility(visibilityPoster);
            this.mboundView4.setVisibility(visibilityLogo);
            // Both icons receive the same logoRes through BindingUtils.loadImage, even when their
            // visibility was just set to GONE.
            BindingUtils.loadImage(this.mboundView4, flowInfoLogoRes);
            this.mboundView5.setVisibility(visibilityIcon5);
            BindingUtils.loadImage(this.mboundView5, flowInfoLogoRes);
            // Visibility here follows whether btnText is empty, but the text itself goes to
            // btnOneKeyClear. An empty btnText hides mboundView7 while leaving btnOneKeyClear's
            // own visibility unchanged.
            this.mboundView7.setVisibility(visibilityButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdContent, flowInfoDesc);
            this.tvAdContent.setVisibility(visibilityDesc);
            // tvTitle only receives text; unlike tvAdContent, its visibility is never changed
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, flowInfoTitle);
        }
    }
}
