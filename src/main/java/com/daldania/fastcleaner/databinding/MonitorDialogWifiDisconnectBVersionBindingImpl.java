/*
 * Binds the Wi-Fi disconnect dialog. mapBindings fills a 13-slot array: the root at 0, two tagged
 * views at 1 and 2, and ten views found by id at 3 to 12. The second constructor casts them into
 * the superclass fields, and invalidateAll schedules a first pass. setListener marks a change and
 * requests a rebind. executeBindings then reads and clears the flags under the object's lock and
 * installs one shared OnClickListenerImpl on the close icon and the countdown text, which forwards
 * each click to the current listener.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

/**
 * @className: com.daldania.fastcleaner.databinding.MonitorDialogWifiDisconnectBVersionBindingImpl
 */
public class MonitorDialogWifiDisconnectBVersionBindingImpl extends MonitorDialogWifiDisconnectBVersionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 12. Slot 1 (close icon) and slot 2 (countdown text) have no entry
        // because they are reached through their layout tags.
        sViewsWithIds.put(R.id.rl_dialog_top, 3);
        sViewsWithIds.put(R.id.rel_top, 4);
        sViewsWithIds.put(R.id.img_app_icon, 5);
        sViewsWithIds.put(R.id.tv_wifi_disconnect, 6);
        sViewsWithIds.put(R.id.ll_wifi_name_time, 7);
        sViewsWithIds.put(R.id.tv_wifi_connect_time, 8);
        sViewsWithIds.put(R.id.ll_adv, 9);
        sViewsWithIds.put(R.id.view_b_version_line, 10);
        sViewsWithIds.put(R.id.fra_ad_container, 11);
        sViewsWithIds.put(R.id.iv_head_icon, 12);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    public OnClickListenerImpl clickListenerImpl;

    public MonitorDialogWifiDisconnectBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13/*numBindings*/, sIncludes, sViewsWithIds));
    }

    public MonitorDialogWifiDisconnectBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[10]
        );
        // Clears the tags the mapping step used to find these views.
        this.ivWifiDisconnectClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTimeDown.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies the listener whether or not one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to the listener and 11 to the text, and any other id returns false.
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
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged(6) uses the same id
            // that setVariable takes for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        // Stores only: no bit is set, no rebind is requested, and executeBindings never reads
        // mText.
        this.mText = Text;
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
        OnClickListenerImpl listenerOnClick = null;
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x5 catches both the listener bit 0x1 and the full-invalidation bit 0x4. Right
        // after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the listener is applied.
        // After a later setListener they are 0x1, and 0x1 & 0x5 = 1 also applies it. Flags of 0
        // leave both views untouched.
        long listenerDirty = dirtyFlags & 0x5L;

        if (listenerDirty != 0 && listener != null) {
            // reuse one wrapper instance for the click listener
            OnClickListenerImpl impl = this.clickListenerImpl;
            // One wrapper is created on first need and reused, so later rebinds only swap its
            // target.
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.clickListenerImpl = impl;
            }
            listenerOnClick = impl.setValue(listener);
        }
        // With a null listener, listenerOnClick stays null and both views get a null click
        // listener, which removes any earlier one.
        if (listenerDirty != 0) {
            this.ivWifiDisconnectClose.setOnClickListener(listenerOnClick);
            this.tvTimeDown.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so callers install nothing rather than a wrapper
            // with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
