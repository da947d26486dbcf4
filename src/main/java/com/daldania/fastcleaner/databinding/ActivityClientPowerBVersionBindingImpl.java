/*
 * Concrete binding for activity_client_power_b_version. It wires one click listener to two views,
 * sets two icons on a full invalidate, and forwards work to the included status binding. The
 * static tables give mapBindings 24 slots: the include's binding goes to slot 6 under the view in
 * slot 4, and 17 views are found by id in slots 7 to 23. Dirty bit 0x1 tracks the include, 0x2 the
 * listener and 0x4 a full invalidate.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daldania.fastcleaner.R;

public class ActivityClientPowerBVersionBindingImpl extends ActivityClientPowerBVersionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots, the same count that the first constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The included layout is placed under the view in slot 4, which is statusParent, and its
        // binding is stored in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"item_power_status_b_version"},
            new int[] {6},
            new int[] {R.layout.item_power_status_b_version});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.power_contain_parent, 7);
        sViewsWithIds.put(R.id.space_view, 8);
        sViewsWithIds.put(R.id.power_title, 9);
        sViewsWithIds.put(R.id.power_desc, 10);
        sViewsWithIds.put(R.id.power_bg, 11);
        sViewsWithIds.put(R.id.power_icon2, 12);
        sViewsWithIds.put(R.id.power_anim_view, 13);
        sViewsWithIds.put(R.id.power_anim_text, 14);
        sViewsWithIds.put(R.id.power_tv_know, 15);
        sViewsWithIds.put(R.id.frame_banner, 16);
        sViewsWithIds.put(R.id.power_anim_parent, 17);
        sViewsWithIds.put(R.id.lottie_battery, 18);
        sViewsWithIds.put(R.id.rl_head_layout, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.ll_state_layout, 21);
        sViewsWithIds.put(R.id.tv_charging_finish_msg, 22);
        sViewsWithIds.put(R.id.tv_charging_finish_create, 23);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Kept across rebinds, so the wrapper object is created once and only its target listener is
     * swapped.
     */
    public ActivityClientPowerBVersionBindingImpl.OnClickListenerImpl mListenerImpl;

    /**
     * Starting at -1 keeps every bit set until invalidateAll in the constructor narrows the mask
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityClientPowerBVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ActivityClientPowerBVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field. onFieldChange below maps local field 0 to the
        // include.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[16]
                , (com.daldania.fastcleaner.databinding.ItemPowerStatusBVersionBinding) bindings[6]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.view.View) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                );
        this.allParent.setTag(null);
        // Slot 5 has no public field; executeBindings only gives it a fixed icon.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.powerClose.setTag(null);
        this.powerIcon.setTag(null);
        this.statusParent.setTag(null);
        this.tvTimeDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x4 only. The include is then invalidated as well,
                // because its views are bound by its own binding.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a clean parent with a dirty include still
        // reports true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this class uses for the listener variable; setListener also passes it to
        // notifyPropertyChanged.
        if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings use one lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.daldania.fastcleaner.databinding.ItemPowerStatusBVersionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(ItemPowerStatusBVersionBinding include_, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include sets bit 0x1. Any other id returns false and
            // records nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        ActivityClientPowerBVersionBindingImpl.OnClickListenerImpl listenerImpl = null;

        // The mask 0x6 covers a listener change (0x2) or a full invalidate (0x4). A null listener
        // leaves listenerImpl null, so both views then receive a null click listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (listener != null) {
                    // read listener::onClick
                if (mListenerImpl == null) {
                    mListenerImpl = new ActivityClientPowerBVersionBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener, and the wrapper
                // forwards each click to that listener.
                listenerImpl = mListenerImpl.setValue(listener);
                }
        }
        // Only a full invalidate reaches this block. Both icons get iconImg with 0L, so a
        // listener-only change does not reload them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.mboundView5, 0L);
            com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.powerIcon, 0L);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one wrapper, so a click on either one reaches the same listener.
            this.powerClose.setOnClickListener(listenerImpl);
            this.tvTimeDown.setOnClickListener(listenerImpl);
        }
        // Runs on every pass, even when no bit was set, so the include applies its own pending
        // bindings after this binding's.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        public ActivityClientPowerBVersionBindingImpl.OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever listener setValue stored last, so swapping value changes the target
            // without re-registering the wrapper on the views.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
