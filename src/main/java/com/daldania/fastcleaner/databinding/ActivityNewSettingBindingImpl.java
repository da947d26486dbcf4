/*
 * Binds the settings screen's back image to a click listener that can be replaced. The constructor
 * maps three slots, passes the back image and container to the base class, clears the back image's
 * binding tag and invalidates. setListener and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then wraps the
 * current listener and sets it on the back image.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityNewSettingBindingImpl extends ActivityNewSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id; the back image at slot 1 comes from its binding tag,
        // and the root is slot 0.
        sViewsWithIds.put(R.id.container, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listener
    public OnClickListenerImpl clickListenerImpl;
    // dirty flag
    public long dirtyFlags = -1L;

    public ActivityNewSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityNewSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        // Clears the tag used to locate this view now that the reference is held.
        this.back.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale; it overwrites rather than ORs, and the mask 0x3
            // in executeBindings still covers the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable; a value of the wrong type throws ClassCastException, and
        // other ids return false.
        if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stored before the bit is set, so a rebind triggered by the bit always reads the new
        // value.
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Snapshot and reset together under the lock, so a concurrent setListener re-dirties
            // the binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: a setListener call sets 0x1 and 0x1 & 0x3 is nonzero, so the wrapper's delegate
        // is updated to the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = clickListenerImpl.setValue(listener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the wrapper null, which removes the back image's click
            // handler.
            this.back.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        /**
         * The wrapper is created once and reused; only its delegate changes, and a null delegate
         * yields null.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

}
