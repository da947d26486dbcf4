/*
 * Binds the notification-bar screen, attaching a replaceable click listener to the clear text
 * view. The constructor maps eight slots, hands seven views to the base class, including a custom
 * NotiRelativeLayout, clears the clear view's tag and invalidates. invalidateAll and setListener
 * set bits in dirtyFlags and request a rebind. executeBindings takes and resets those bits under
 * the object lock and sets the wrapped listener on the clear view only.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityNotiBarBindingImpl extends ActivityNotiBarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id at slots 2 to 7; the clear text at slot 1 comes from its
        // binding tag, and the root is slot 0.
        sViewsWithIds.put(R.id.noti_parent, 2);
        sViewsWithIds.put(R.id.icons, 3);
        sViewsWithIds.put(R.id.icon1, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.icon3, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listener
    public OnClickListenerImpl clickListenerImpl;
    // dirty flag
    public long dirtyFlags = -1L;

    public ActivityNotiBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityNotiBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type; in particular, slot 2 must be a
        // NotiRelativeLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.daldania.fastcleaner.notimanager.widget.NotiRelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Only the tag-located view and the root carry binding tags that need clearing.
        this.clear.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; executeBindings masks with 0x3, so the current listener is
            // reapplied as well.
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
        // Handles only id 8. A non-listener value throws ClassCastException; any other id returns
        // false without storing anything.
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
        // The lock guards only the flag; mListener is written outside it and read once per pass in
        // executeBindings.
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
            // Reading and zeroing in one locked step means a setter racing with this pass sets a
            // new bit instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the current listener is
        // wrapped if it is non-null.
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
            // Passes null when no listener is set, which removes any earlier click handler from
            // the clear view.
            this.clear.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            // Returning null for a null delegate keeps onClick from running with a null value;
            // otherwise it returns the reused wrapper.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

}
