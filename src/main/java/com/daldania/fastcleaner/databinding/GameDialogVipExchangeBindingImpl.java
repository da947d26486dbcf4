/*
 * Binds an exchange dialog layout to a GameUserInfo, supplied through setTag, and to a click
 * listener. Each setter sets one dirty bit and requests a rebind. executeBindings clears the bits
 * under the lock and then writes only what changed. Model changes set the exchange-coin and
 * description texts and hide the button row for VIP users. Listener changes set the cancel and
 * exchange buttons' click handler, a single wrapper shared by both.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class GameDialogVipExchangeBindingImpl extends GameDialogVipExchangeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 are found by id only, which is why the array size below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rel_center, 8);
        sViewsWithIds.put(R.id.iv_vip_flag, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * A bound view with no id, kept here rather than in the parent. It receives the exchange-coin
     * text.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    public OnClickListenerImpl mSetOnClickImpl;

    public GameDialogVipExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GameDialogVipExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.llBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCoin.setTag(null);
        this.tvDesc1.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 13 goes to setTag with a GameUserInfo cast, and id 8 goes to setListener. Any other
        // id returns false.
        if (13 == variableId) {
            setTag((com.daldania.adkjkl.model.GameUserInfo) variable);
        }
        else if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 and requests a rebind. It is separate from View.setTag.
     */
    @Override
    public void setTag(@Nullable com.daldania.adkjkl.model.GameUserInfo Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagVipDayDesc = null;
        com.daldania.adkjkl.model.GameUserInfo tag = mTag;
        java.lang.String tagTitleDesc = null;
        android.view.View.OnClickListener listener = mListener;
        boolean tagVip = false;
        int viewFloatVipLayoutAndroidViewGONETagVipViewVISIBLEViewGONE = 0;
        OnClickListenerImpl listenerSetOnClickImpl = null;
        java.lang.String tagExchangeCoin = null;

        // Mask 0x5 means the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves tagVip false, so the button row stays VISIBLE and all three
                // texts are set to null.
                if (tag != null) {
                    // read tag.vipDayDesc
                    tagVipDayDesc = tag.getVipDayDesc();
                    // read tag.titleDesc
                    tagTitleDesc = tag.getTitleDesc();
                    // read tag.exchangeCoin
                    tagExchangeCoin = tag.getExchangeCoin();
                    // read tag.vip
                    tagVip = tag.isVip();
                }
            // Records the branch in the local copy: 0x10 for a VIP user, 0x8 otherwise. For
            // example, isVip() returning true gives View.GONE for llBtn and bit 0x10.
            if((dirtyFlags & 0x5L) != 0) {
                if(tagVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (tag.vip) ? (View.GONE) : (View.VISIBLE)
                viewFloatVipLayoutAndroidViewGONETagVipViewVISIBLEViewGONE = ((tagVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 means the listener changed (0x2) or everything was invalidated. A null listener
        // leaves the wrapper variable null, which clears both buttons' handlers.
        if ((dirtyFlags & 0x6L) != 0) {

                if (listener != null) {
                    // read listener::setValue
                    listenerSetOnClickImpl = (((mSetOnClickImpl == null) ? (mSetOnClickImpl = new OnClickListenerImpl()) : mSetOnClickImpl)).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llBtn.setVisibility(viewFloatVipLayoutAndroidViewGONETagVipViewVISIBLEViewGONE);
            // The coin amount goes through the standard TextView adapter. The two descriptions
            // below go through AdvancedBingAdapter.setText instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tagExchangeCoin);
            com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter.setText(this.tvCoin, tagTitleDesc);
            com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter.setText(this.tvDesc1, tagVipDayDesc);
        }
        // Cancel and exchange share one wrapper instance, so the listener has to tell them apart
        // by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancel.setOnClickListener(listenerSetOnClickImpl);
            this.tvExchange.setOnClickListener(listenerSetOnClickImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) { 
            // executeBindings assigns this wrapper to views only after a setValue call with a
            // non-null listener.
            this.value.onClick(arg0); 
        }
        /**
         * Returns null for a null listener, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue( android.view.View.OnClickListener value) { 
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): tag.vip == false
        flag 4 (0x10L): tag.vip == true
    flag mapping end*/
}
