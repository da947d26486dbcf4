/*
 * Binds a FeedInfo ad item onto a layout of 13 captured views. setFlowInfo stores the model and
 * sets dirty bit 0, invalidateAll sets bit 1, and both schedule a rebind that later runs
 * executeBindings. That pass snapshots and clears the flags under the object's lock and reads the
 * model's fields once. From whether each text, URL or logo resource is empty it derives a
 * visibility for each optional view, then pushes text, images, tags and visibilities to the views.
 * A null model is handled like one whose fields are all empty or zero.
 */
package com.daldania.ad.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldania.ad.common.BR;
import com.daldania.ad.common.R;

public class AdNative401BindingImpl extends AdNative401Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots 9 to 12 in the bindings array;
     * mapBindings locates the other slots itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 9);
        sViewsWithIds.put(R.id.tv_skip, 10);
        sViewsWithIds.put(R.id.skip_view, 11);
        sViewsWithIds.put(R.id.fast_ripple, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView8;

    public AdNative401BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, indexes 0 to 12, and the casts in the next constructor must agree
        // with that numbering or a cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AdNative401BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 12 here match the sViewsWithIds table, for example slot 11 is cast to
        // SkipView for skip_view; localFieldCount 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.daldania.ad.view.SkipView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of each bound view; fraContainer and imgPoster receive a new tag on every
        // binding pass.
        this.btnDownload.setTag(null);
        this.fraContainer.setTag(null);
        this.imgAdLogo.setTag(null);
        this.imgPoster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 1 so the first pass binds every view even if setFlowInfo is never called; with
        // no model that pass takes the null-model path described below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; bit 1 alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit 0 from setFlowInfo that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the flowInfo id is handled; any other id changes nothing and returns false, and a
        // value that is not a FeedInfo fails the cast with ClassCastException.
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
        // The model is stored before the flag is raised, so a pass that sees bit 0 reads the new
        // model.
        this.mFlowInfo = FlowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the flowInfo property, then schedules executeBindings rather than
        // binding immediately.
        notifyPropertyChanged(BR.flowInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable model is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step, so a setFlowInfo that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flowInfoDesc = null;
        int flowInfoFrom = 0;
        boolean flowInfoIconUrlIsEmpty = false;
        boolean flowInfoImgUrlIsEmpty = false;
        java.lang.String flowInfoBtnText = null;
        java.lang.String flowInfoImgUrl = null;
        boolean flowInfoBtnTextIsEmpty = false;
        boolean flowInfoTitleIsEmpty = false;
        boolean flowInfoLogoResIsZero = false;
        int flowInfoLogoRes = 0;
        java.lang.String flowInfoTitle = null;
        java.lang.String flowInfoIconUrl = null;
        // The model is read once; a setFlowInfo after this point only affects the next pass.
        com.daldania.ad.model.FeedInfo flowInfo = mFlowInfo;
        int flowInfoIconUrlIsEmptyViewGONEViewVISIBLE = 0;
        int flowInfoBtnTextIsEmptyViewGONEViewVISIBLE = 0;
        int flowInfoImgUrlIsEmptyViewVISIBLEViewGONE = 0;
        int flowInfoImgUrlIsEmptyViewGONEViewVISIBLE = 0;
        int flowInfoTitleIsEmptyViewGONEViewVISIBLE = 0;
        int flowInfoLogoResIsZeroViewGONEViewVISIBLE = 0;

        // Either bit 0 or bit 1 set means the model changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the locals keep their defaults (null strings, from 0, logoRes
                // 0), so every emptiness test below comes out true.
                if (flowInfo != null) {
                    // read flowInfo.desc
                    flowInfoDesc = flowInfo.desc;
                    // read flowInfo.from
                    flowInfoFrom = flowInfo.from;
                    // read flowInfo.iconUrl
                    flowInfoIconUrl = flowInfo.iconUrl;
                    // read flowInfo.imgUrl
                    flowInfoImgUrl = flowInfo.imgUrl;
                    // read flowInfo.btnText
                    flowInfoBtnText = flowInfo.btnText;
                    // read flowInfo.logoRes
                    flowInfoLogoRes = flowInfo.logoRes;
                    // read flowInfo.title
                    flowInfoTitle = flowInfo.title;
                }


                // read android.text.TextUtils.isEmpty(flowInfo.iconUrl)
                flowInfoIconUrlIsEmpty = android.text.TextUtils.isEmpty(flowInfoIconUrl);
                // read android.text.TextUtils.isEmpty(flowInfo.imgUrl)
                flowInfoImgUrlIsEmpty = android.text.TextUtils.isEmpty(flowInfoImgUrl);
                // read android.text.TextUtils.isEmpty(flowInfo.btnText)
                flowInfoBtnTextIsEmpty = android.text.TextUtils.isEmpty(flowInfoBtnText);
                // read android.text.TextUtils.isEmpty(flowInfo.title)
                flowInfoTitleIsEmpty = android.text.TextUtils.isEmpty(flowInfoTitle);
                // read (flowInfo.logoRes) == (0)
                flowInfoLogoResIsZero = (flowInfoLogoRes) == (0);
            // Records in higher bits which branch each test chose, for example an empty icon URL
            // adds 0x200 and a non-empty one 0x100; the image URL test sets two bits per branch,
            // matching its two derived visibilities.
            if((dirtyFlags & 0x3L) != 0) {
                if(flowInfoIconUrlIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowInfoBtnTextIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowInfoImgUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowInfoTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flowInfoLogoResIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read flowInfoIconUrlIsEmpty ? View.GONE : View.VISIBLE
                flowInfoIconUrlIsEmptyViewGONEViewVISIBLE = ((flowInfoIconUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read flowInfoBtnTextIsEmpty ? View.GONE : View.VISIBLE
                flowInfoBtnTextIsEmptyViewGONEViewVISIBLE = ((flowInfoBtnTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read flowInfoImgUrlIsEmpty ? View.VISIBLE : View.GONE
                flowInfoImgUrlIsEmptyViewVISIBLEViewGONE = ((flowInfoImgUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flowInfoImgUrlIsEmpty ? View.GONE : View.VISIBLE
                flowInfoImgUrlIsEmptyViewGONEViewVISIBLE = ((flowInfoImgUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read flowInfoTitleIsEmpty ? View.GONE : View.VISIBLE
                flowInfoTitleIsEmptyViewGONEViewVISIBLE = ((flowInfoTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read flowInfoLogoResIsZero ? View.GONE : View.VISIBLE
                flowInfoLogoResIsZeroViewGONEViewVISIBLE = ((flowInfoLogoResIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an empty imgUrl shows fraContainer and hides imgPoster, a non-empty one
        // reverses that; a null model hides the button, logo, both text views and mboundView8
        // while fraContainer stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnDownload, flowInfoBtnText);
            this.btnDownload.setVisibility(flowInfoBtnTextIsEmptyViewGONEViewVISIBLE);
            // The int from is autoboxed into an Integer tag on both fraContainer and imgPoster,
            // which is 0 for a null model.
            this.fraContainer.setTag(flowInfoFrom);
            this.fraContainer.setVisibility(flowInfoImgUrlIsEmptyViewVISIBLEViewGONE);
            this.imgAdLogo.setVisibility(flowInfoIconUrlIsEmptyViewGONEViewVISIBLE);
            com.daldania.ad.common.adapter.AdBindingAdapter.round20ImageAll(this.imgAdLogo, flowInfoIconUrl);
            this.imgPoster.setTag(flowInfoFrom);
            this.imgPoster.setVisibility(flowInfoImgUrlIsEmptyViewGONEViewVISIBLE);
            com.daldania.basecommon.adapter.CommonBindingAdapter.loadImage(this.imgPoster, flowInfoImgUrl);
            // The same image URL also goes to mboundView1 through srcBlu, with no visibility
            // change on that view.
            com.daldania.ad.common.adapter.AdBindingAdapter.srcBlu(this.mboundView1, flowInfoImgUrl);
            this.mboundView8.setVisibility(flowInfoLogoResIsZeroViewGONEViewVISIBLE);
            // The logo is passed as an int resource id; when it is 0 the view is GONE but
            // loadImage still receives 0.
            com.daldania.basecommon.adapter.CommonBindingAdapter.loadImage(this.mboundView8, flowInfoLogoRes);
            // tvDesc shows or hides on the title's emptiness, not the description's, so a model
            // with a title and an empty desc keeps tvDesc visible.
            this.tvDesc.setVisibility(flowInfoTitleIsEmptyViewGONEViewVISIBLE);
            com.daldania.basecommon.adapter.CommonBindingAdapter.setText(this.tvDesc, flowInfoDesc);
            this.tvTitle.setVisibility(flowInfoTitleIsEmptyViewGONEViewVISIBLE);
            com.daldania.basecommon.adapter.CommonBindingAdapter.setText(this.tvTitle, flowInfoTitle);
        }
    }
    // dirty flag: bit 0 marks a changed flowInfo, bit 1 a full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
