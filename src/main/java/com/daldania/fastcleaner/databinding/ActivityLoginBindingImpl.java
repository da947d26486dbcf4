/*
 * Binds the login screen's views and sends one click listener to the confirm button and the
 * send-code text view. The constructor maps the view tree into an array, hands the typed views to
 * the base class, then calls invalidateAll, which sets a dirty bit and schedules a rebind.
 * setListener stores the listener, sets its own bit and schedules another rebind. executeBindings
 * then takes and clears the bits under the object lock and applies the listener to both views.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the edit fields, found by resource id, to slots 3 and 4; slot 0 is the root and
        // slots 1 and 2 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.edt_phone_code, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listener
    public OnClickListenerImpl clickListenerImpl;
    // dirty flag
    public long dirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, send-code text at 1, confirm button at 2, phone and code fields
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags on the tag-mapped views once they have been resolved.
        this.btnConfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSendPhoneCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; because executeBindings tests the mask 0x3, bit 0x2 still
            // reapplies a listener that was set earlier.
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
        // Only id 8 is handled. A value that is not a View.OnClickListener throws
        // ClassCastException; any other id returns false.
        if (8 == variableId) {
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
            // Copying and resetting under the lock means a setter that runs during the pass marks
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener
        // is applied even when it is null.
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
            // If mListener is null the wrapper stays null, and both views have their click
            // listener removed.
            this.btnConfirm.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSendPhoneCode.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returns null for a null delegate so the result can go straight to setOnClickListener;
         * one instance is reused and only its delegate changes.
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
