/*
 * Implements the uninstall layout binding for a layout with no variables, so its only work is a
 * one-time icon setup. The constructor fills the view fields from a slot array built by
 * mapBindings and then schedules a pass with invalidateAll. executeBindings clears the single
 * dirty bit and hands both icon image views to CommonBindingAdapter.iconImg. Nothing else sets
 * that bit, so later passes change nothing unless invalidateAll runs again.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityUninstallAppBVersionBindingImpl extends ActivityUninstallAppBVersionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 14; slots 0, 1 and 2 (the root, rootImage and
        // ivUninstallIcon) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.lottie_battery, 4);
        sViewsWithIds.put(R.id.ll_state_layout, 5);
        sViewsWithIds.put(R.id.tv_uninstall_finish_msg, 6);
        sViewsWithIds.put(R.id.rl_head_layout, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.rl_uninstall_layout, 9);
        sViewsWithIds.put(R.id.view_middle_layout, 10);
        sViewsWithIds.put(R.id.tv_uninstall_desc, 11);
        sViewsWithIds.put(R.id.tv_uninstall_tag, 12);
        sViewsWithIds.put(R.id.tv_uninstall_path, 13);
        sViewsWithIds.put(R.id.img_dialog_close, 14);
    }
    // views
    @NonNull
    public final android.widget.ImageView rootImage;

    /**
     * Initialised to -1 so a pass run before invalidateAll still sees the 0x1 bit set.
     */
    public long mDirtyFlags = -1L;
    public ActivityUninstallAppBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, matching the highest mapped index 14 (img_dialog_close).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityUninstallAppBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, passed as relContent, and slot 2 becomes
        // ivUninstallIcon; every other index comes from the map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.daldania.fastcleaner.view.AppUninstallStartAnimView) bindings[10]
            );
        // Clears the tags left on the three unmapped views once they are found, so they are not
        // mistaken for binding markers later.
        this.ivUninstallIcon.setTag(null);
        this.rootImage = (android.widget.ImageView) bindings[1];
        this.rootImage.setTag(null);
        this.relContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class reads, so it also means full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting any variable has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means an invalidateAll that runs mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both icon views receive the same fixed 0L argument on each full pass.
                com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.ivUninstallIcon, 0L);
                com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.rootImage, 0L);
        }
    }
}
