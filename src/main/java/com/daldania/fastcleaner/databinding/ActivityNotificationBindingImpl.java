/*
 * Binds the notification screen and sends one click listener to three views: the clean text, the
 * back image and the settings image. The constructor maps eleven slots, passes ten views to the
 * base class, clears the tags on the three tag-located views and the root, then invalidates.
 * setListener and invalidateAll mark dirtyFlags and request a rebind. executeBindings snapshots
 * and clears the flags under the object lock and sets the same wrapper, or null, on all three
 * views.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are found by id at slots 4 to 10; slots 1 to 3 (back, settings, clean text)
        // come from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.top_parent, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.center_parent, 6);
        sViewsWithIds.put(R.id.fraBanner, 7);
        sViewsWithIds.put(R.id.notification_all_text, 8);
        sViewsWithIds.put(R.id.noti_recyclerView, 9);
        sViewsWithIds.put(R.id.bottom_parent, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listener
    public OnClickListenerImpl clickListenerImpl;
    // dirty flag
    public long dirtyFlags = -1L;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order rather than slot order; for example,
        // slot 10 comes first. Each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the binding tags that located these views so the tags are not left set on them.
        this.cleanTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBack.setTag(null);
        this.topSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; it replaces earlier bits, but the 0x3 mask in
            // executeBindings still reapplies the listener.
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
        // Only id 8 is accepted. A value that is not a View.OnClickListener throws
        // ClassCastException, and other ids return false.
        if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Written before the flag so the scheduled rebind reads this value; the notification tells
        // observers of property 8.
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
            // Taken and reset atomically under the lock; bits set after this point stay pending
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: two setListener calls before a pass give flags 0x1, and one pass applies only
        // the latest listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (clickListenerImpl == null) {
                    // Created lazily on first use; later passes reuse the same wrapper and only
                    // swap its delegate.
                    clickListenerImpl = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = clickListenerImpl.setValue(listener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one wrapper, so a single listener must tell the clicks apart
            // by the view it receives; null clears all three.
            this.cleanTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.topBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.topSetting.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            // Returns null for a null delegate, so onClick runs only while a delegate is set.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

}
