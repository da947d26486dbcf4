/*
 * Implements the hang-up layout binding: it locates views once through an id-to-slot map, then
 * pushes variable values into them on each binding pass. Setters and invalidateAll mark bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * those bits, then refreshes only the views the set bits cover. Only the click listener reaches a
 * view, wrapped in a reusable OnClickListenerImpl on tvTimeDown; a full rebind also sets the
 * rootImage icon.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityPhoneHangUpLayoutBindingImpl extends ActivityPhoneHangUpLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills; indexes 0,
        // 1 and 2 are absent because those views are found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_ad, 3);
        sViewsWithIds.put(R.id.power_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_net_desc, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_phone_num, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.frame_feed, 10);
        sViewsWithIds.put(R.id.iv_head_icon, 11);
        sViewsWithIds.put(R.id.ll_anim_info, 12);
        sViewsWithIds.put(R.id.lottie_battery, 13);
        sViewsWithIds.put(R.id.rl_head_layout, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView rootImage;
    // dirty bits: 0x1 listener changed, 0x4 full rebind
    public long mDirtyFlags = -1L;
    public ActivityPhoneHangUpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, covering index 0 (the root) through 15 (iv_close) in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneHangUpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the sViewsWithIds map; for example iv_close was mapped to 15,
        // so bindings[15] goes to the ivClose parameter. Slot 1 becomes tvTimeDown.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags on slots 0, 1 and 2 after mapping removes the markers used to find
        // them, so they are not taken as binding tags later.
        this.rootLayout.setTag(null);
        this.rootImage = (android.widget.ImageView) bindings[2];
        this.rootImage.setTag(null);
        this.tvTimeDown.setTag(null);
        // setRootTag ties this binding to root, so a later bind on the same view can find it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone is enough because every branch in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 6 and 11 are handled; any other id returns false so the caller knows this
        // layout lacks that variable.
        if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts for the listener, so observers of this
        // binding hear the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        // Only stores the value: no dirty bit is set and no rebind requested, and executeBindings
        // never reads mText, so no view changes.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so no field change ever makes
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerTvTimeDownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener Listener = mListener;

        // Mask 0x5 is the listener bit 0x1 or the full-rebind bit 0x4; after setListener alone the
        // flags are 0x1, 0x1 & 0x5 = 1, so the listener is reapplied while the icon step below is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Listener != null) {
                // Reuses a single wrapper across passes, creating it on first use; a null listener
                // leaves the local variable null, so tvTimeDown gets a null click listener.
                listenerTvTimeDownAndroidViewViewOnClickListener = (((mListenerTvTimeDownAndroidViewViewOnClickListenerSetValueInternal == null) ? (mListenerTvTimeDownAndroidViewViewOnClickListenerSetValueInternal = new OnClickListenerImpl()) : mListenerTvTimeDownAndroidViewViewOnClickListenerSetValueInternal).setValue(Listener));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Only a full rebind (0x4) or the initial -1 reaches this; the icon adapter is
                // always given 0L, whatever the variables hold.
                com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.rootImage, 0L);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.tvTimeDown.setOnClickListener(listenerTvTimeDownAndroidViewViewOnClickListener);
        }
    }
    // Listener
    public OnClickListenerImpl mListenerTvTimeDownAndroidViewViewOnClickListenerSetValueInternal;
    /**
     * Forwards clicks to whatever listener setValue last stored, so the view keeps one listener
     * object while the target can be swapped.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so the view gets no listener instead of a wrapper with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }

}
