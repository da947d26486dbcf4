/*
 * Attaches one click listener from the binding variable to both the close icon and the root
 * content layout. setListener stores the listener and sets dirty bit 0, while invalidateAll sets
 * bit 1, and either one schedules executeBindings. That pass snapshots and clears the flags under
 * the lock, then attaches a shared OnClickListenerImpl wrapper holding the listener, or null when
 * none is set. The wrapper is created once and kept in mListenerImpl, so later changes only swap
 * its delegate.
 */
package com.daldania.ad.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.ad.common.BR;
import com.daldania.ad.common.R;

public class GuideDownloadBindingImpl extends GuideDownloadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notify_icon, 2);
        sViewsWithIds.put(R.id.notify_title, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    /**
     * Created on the first non-null listener and reused afterwards; after the listener becomes
     * null it keeps its old delegate but is no longer attached to any view.
     */
    @Nullable
    public OnClickListenerImpl mListenerImpl;

    public GuideDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is ivClose, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GuideDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        this.ivClose.setTag(null);
        this.relGuideContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 alone, replacing the all-ones initial value so the first pass always
            // runs.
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
        // Only the listener id is accepted; any other id returns false, and a value that is not an
        // OnClickListener fails the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules the view update instead of applying it here.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; a null listener leaves the local wrapper
        // reference null.
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (listener != null) {
                // reuse one wrapper instance for the listener
                if (mListenerImpl == null) {
                    mListenerImpl = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here, because the listener was checked to be
                // non-null.
                listenerAndroidViewViewOnClickListenerNull = mListenerImpl.setValue(listener);
            }
        }
        // Both views share one wrapper; with a null listener both receive null, which removes any
        // earlier click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
            this.relGuideContent.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets callers attach nothing, instead of a wrapper
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The delegate is read at click time, so a wrapper updated by a later pass forwards
            // clicks to the newest listener.
            this.value.onClick(arg0);
        }
    }

    // dirty flag: bit 0 marks a changed listener, bit 1 a full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
