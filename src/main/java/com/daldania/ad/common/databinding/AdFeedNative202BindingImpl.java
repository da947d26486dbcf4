/*
 * Fills a feed ad layout's views from one FeedInfo object. setFlowInfo, or setVariable with
 * BR.flowInfo, stores the object, sets dirty bit 0x1 and requests a rebind. invalidateAll sets the
 * flags to 0x2 instead. executeBindings takes the flags, and when bit 0x1 or 0x2 is set it reads
 * every FeedInfo field and writes text, images, tags and visibility to the views. The constructor
 * ends with invalidateAll, so a new binding always has one full pass pending.
 */
package com.daldania.ad.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.ad.common.BR;
import com.daldania.ad.common.R;

public class AdFeedNative202BindingImpl extends AdFeedNative202Binding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views reached only by id take slots 7 and 8 of the bindings array. Slots 9 and
        // 10 are also listed here and are passed to the superclass. Slots 0 to 6 hold the seven
        // views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.fast_ripple, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public AdFeedNative202BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 slots, one more than the
        // highest index read in the next constructor (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AdFeedNative202BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameters, and each cast assumes the
        // view in that slot has the listed type. The 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Resets each bound view's tag to null once mapping is done. fraContainer and imgPoster
        // get new tags from FeedInfo.from on every full pass.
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
        // The first executeBindings runs even if no FeedInfo is ever set. With a null FeedInfo it
        // hides the icon, poster, slot-3 image, title and description, and shows the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0x1 is absorbed into the full refresh.
                // Bit 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false. A value of another type for
        // BR.flowInfo throws ClassCastException at the cast.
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
            // ORing keeps a pending invalidateAll. For example, right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flowInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setFlowInfo during the pass
        // raises a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flowInfoDesc = null;
        java.lang.String flowInfoIconUrl = null;
        java.lang.String flowInfoImgUrl = null;
        // mFlowInfo is read once, so a single pass never mixes fields from two FeedInfo objects.
        com.daldania.ad.model.FeedInfo flowInfo = mFlowInfo;
        int flowInfoFrom = 0;
        java.lang.String flowInfoTitle = null;
        boolean flowInfoIconUrlEmpty = false;
        boolean flowInfoImgUrlEmpty = false;
        boolean flowInfoTitleEmpty = false;
        boolean flowInfoLogoResInteger0 = false;
        int flowInfoLogoRes = 0;
        int flowInfoIconUrlEmptyViewGONEViewVISIBLE = 0;
        int flowInfoImgUrlEmptyViewVISIBLEViewGONE = 0;
        int flowInfoImgUrlEmptyViewGONEViewVISIBLE = 0;
        int flowInfoTitleEmptyViewGONEViewVISIBLE = 0;
        int flowInfoLogoResInteger0ViewGONEViewVISIBLE = 0;

        // Only the two trigger bits are tested: 0x1 for a new FeedInfo and 0x2 for invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null FeedInfo the strings stay null and from and logoRes stay 0, so all
                // four emptiness tests below come out true.
                if (flowInfo != null) {
                    // read flowInfo.desc
                    flowInfoDesc = flowInfo.desc;
                    // read flowInfo.iconUrl
                    flowInfoIconUrl = flowInfo.iconUrl;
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

            // In the values below, 8 is View.GONE and 0 is View.VISIBLE. Container and poster take
            // opposite values from the same imgUrl test: null or "" shows the container and hides
            // the poster, while any other string does the reverse.
            this.fraContainer.setTag(java.lang.Integer.valueOf(flowInfoFrom));
            this.fraContainer.setVisibility(flowInfoImgUrlEmptyViewVISIBLEViewGONE);
            this.imgAdLogo.setVisibility(flowInfoIconUrlEmptyViewGONEViewVISIBLE);
            // The icon view is hidden for an empty iconUrl, but the URL is still handed to
            // round20ImageAll.
            com.daldania.ad.common.adapter.AdBindingAdapter.round20ImageAll(this.imgAdLogo, flowInfoIconUrl);
            this.imgPoster.setTag(java.lang.Integer.valueOf(flowInfoFrom));
            this.imgPoster.setVisibility(flowInfoImgUrlEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(flowInfoLogoResInteger0ViewGONEViewVISIBLE);
            // A logoRes of 0 hides the view, yet loadImage still receives the 0.
            com.daldania.basecommon.adapter.CommonBindingAdapter.loadImage(this.mboundView3, flowInfoLogoRes);
            // Description and title share the title-emptiness visibility. With title "" and desc
            // "x", neither view is shown.
            this.tvDesc.setVisibility(flowInfoTitleEmptyViewGONEViewVISIBLE);
            com.daldania.basecommon.adapter.CommonBindingAdapter.setText(this.tvDesc, flowInfoDesc);
            this.tvTitle.setVisibility(flowInfoTitleEmptyViewGONEViewVISIBLE);
            com.daldania.basecommon.adapter.CommonBindingAdapter.setText(this.tvTitle, flowInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
