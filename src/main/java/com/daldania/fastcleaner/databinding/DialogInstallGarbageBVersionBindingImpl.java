/*
 * Fills the install-garbage dialog's view fields from its view tree and keeps the close image's
 * click handler in step with the listener. A setListener call ORs in dirty bit 0x1 and asks for a
 * rebind, while invalidateAll resets the bits to 0x4. The next executeBindings snapshots and
 * clears those bits under lock and, if either is set, sets a shared OnClickListenerImpl wrapper
 * (or null) on imgDialogClose. Text passed to setText is kept but never applied here.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class DialogInstallGarbageBVersionBindingImpl extends DialogInstallGarbageBVersionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 2 through 9 are found by id. Slot 0 (root) and slot 1 (imgDialogClose) are absent
        // here and come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialog_top, 2);
        sViewsWithIds.put(R.id.rel_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_uninstall_desc, 5);
        sViewsWithIds.put(R.id.ll_adv, 6);
        sViewsWithIds.put(R.id.view_b_version_line, 7);
        sViewsWithIds.put(R.id.fra_ad_container, 8);
        sViewsWithIds.put(R.id.iv_head_icon, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public DialogInstallGarbageBVersionBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public DialogInstallGarbageBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots so indices 0 to 9 are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogInstallGarbageBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot order matches the superclass constructor: for example, slot 4 (tv_title) feeds
        // tvTitle and slot 5 (tv_uninstall_desc) feeds tvUninstallDesc.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Removes the binding tags from the tag-found views once they are stored.
        this.imgDialogClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 pending so the first pass sets the close image's listener, null or
        // not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. An earlier 0x1 bit is not needed, since 0x4 alone
                // passes the 0x5 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, that is, from a setListener or invalidateAll call
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 6 and 11 are accepted; the casts throw ClassCastException if the value has the
        // wrong type.
        if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setText((String) variable);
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
            // ORs in 0x1 so a pending full rebind (0x4) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        // Stores the text only: no dirty bit, no rebind, and executeBindings does not read it.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set by a concurrent setter are not
        // lost; they trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogInstallGarbageBVersionBindingImpl.OnClickListenerImpl listenerOnClick = null;
        android.view.View.OnClickListener listener = mListener;

        // 0x5 combines the listener bit and the full-rebind bit. With 0x1, 0x4 or 0x5 pending, the
        // listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
                if (listener != null) {
                    // One wrapper is created lazily and reused; setValue points it at the current
                    // listener.
                    listenerOnClick = ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new DialogInstallGarbageBVersionBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passing null clears the close image's click handler.
            this.imgDialogClose.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in, null out, so the click handler is removed instead of set to an empty
            // wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates the click to the wrapped listener.
            this.value.onClick(view); 
        }
    }
    // dirty flags: 0x1L listener changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
