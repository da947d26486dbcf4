/*
 * Connects the Wi-Fi link activity layout to its binding fields. sViewsWithIds tells mapBindings
 * which array slot each view with an id lands in, the second constructor casts those slots into
 * the superclass fields, and invalidateAll then schedules a first pass. Dirty state lives in
 * mDirtyFlags, guarded by the object's own lock. executeBindings reads and clears it in one step,
 * so each invalidation leads to at most one call to CommonBindingAdapter.iconImg.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

/**
 * @className: com.daldania.fastcleaner.databinding.MonitorActivityWifiLinkBVersionBindingImpl
 */
public class MonitorActivityWifiLinkBVersionBindingImpl extends MonitorActivityWifiLinkBVersionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 7 come from view ids. Slots 0 and 1 are the root and the logo icon, which
        // mapBindings finds by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifi_anim_parent, 2);
        sViewsWithIds.put(R.id.lottie_wifi, 3);
        sViewsWithIds.put(R.id.ll_wifi_conn_anim, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_conn, 6);
        sViewsWithIds.put(R.id.tv_speed, 7);
    }

    public MonitorActivityWifiLinkBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one past the highest slot used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8/*numBindings*/, sIncludes, sViewsWithIds));
    }

    public MonitorActivityWifiLinkBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.daldania.fastcleaner.view.WifiConnStartAnimView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Clears the tags the mapping step used to locate these two views.
        this.ivLogoIcon.setTag(null);
        this.relContent.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, and invalidateAll replaces it with 0x1,
        // the only bit executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are handled here, yet every id reports as set: nothing is stored and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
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
            // Copy and clear under the lock, so a rebind requested while bindings run sets fresh
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.ivLogoIcon, 0L);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
