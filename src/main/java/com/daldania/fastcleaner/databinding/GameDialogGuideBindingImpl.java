/*
 * Binds a dialog layout to a GameCenterInfo, supplied through setTag, and to a click listener.
 * Each setter sets one dirty bit and requests a rebind. executeBindings takes and clears those
 * bits under the lock. It then writes the cover image, name and last-play time, stores the info
 * object on the play button, and routes that button's clicks through a reusable wrapper. Bit 0x4
 * from invalidateAll makes every branch run.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class GameDialogGuideBindingImpl extends GameDialogGuideBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title (slot 5) and iv_close (slot 6) are found by id but not bound, which is why the
        // array size below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public OnClickListenerImpl mSetOnClickImpl;

    public GameDialogGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GameDialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the iv_close id, is cast to LinearLayout, so that view must be a LinearLayout in
        // the layout or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views. tvPlay's tag is later
        // reused to hold the model.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppName.setTag(null);
        this.tvLastPlayTime.setTag(null);
        this.tvPlay.setTag(null);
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
        // Id 13 goes to setTag with a GameCenterInfo cast, and id 8 goes to setListener. A wrong
        // type throws ClassCastException at the cast.
        if (13 == variableId) {
            setTag((com.daldania.adkjkl.model.GameCenterInfo) variable);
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
     * This overload takes the model and is separate from View.setTag. It stores the model, marks
     * bit 0x1 and requests a rebind.
     */
    @Override
    public void setTag(@Nullable com.daldania.adkjkl.model.GameCenterInfo Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Marks bit 0x2, which selects only the click-listener branch.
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
        java.lang.String tvLastPlayTimeTagLastPlayTime = null;
        java.lang.String tvAppNameTagName = null;
        com.daldania.adkjkl.model.GameCenterInfo tag = mTag;
        java.lang.String tagImgCover = null;
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerSetOnClickImpl = null;
        java.lang.String tagLastPlayTime = null;
        java.lang.String tagName = null;

        // Mask 0x5 means the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all three strings null, so both text views get null text,
                // round25Image gets a null cover, and tvPlay's tag becomes null.
                if (tag != null) {
                    // read tag.lastPlayTime
                    tagLastPlayTime = tag.getLastPlayTime();
                    // read tag.name
                    tagName = tag.name;
                    // read tag.img_cover
                    tagImgCover = tag.img_cover;
                }
        }
        // Mask 0x6 means the listener changed (0x2) or everything was invalidated. A null listener
        // leaves the wrapper variable null, which clears tvPlay's handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (listener != null) {
                    // read listener::setValue
                    listenerSetOnClickImpl = (((mSetOnClickImpl == null) ? (mSetOnClickImpl = new OnClickListenerImpl()) : mSetOnClickImpl)).setValue(listener);
                }
        }
        // Copies the values read above into the locals the view writes use. The values themselves
        // are unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read tag.lastPlayTime
                tvLastPlayTimeTagLastPlayTime = tagLastPlayTime;
                // read tag.name
                tvAppNameTagName = tagName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPlay.setOnClickListener(listenerSetOnClickImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.daldania.fastcleaner.common.base.BindingUtils.round25Image(this.ivCover, tagImgCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, tvAppNameTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastPlayTime, tvLastPlayTimeTagLastPlayTime);
            // Stores the model on the button, so a click handler that receives the view can read
            // the GameCenterInfo back with getTag().
            this.tvPlay.setTag(tag);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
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
    flag mapping end*/
}
