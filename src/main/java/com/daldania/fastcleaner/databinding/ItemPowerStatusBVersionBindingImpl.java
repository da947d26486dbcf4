/*
 * Fills the sixteen view fields of ItemPowerStatusBVersionBinding from the layout's view tree and
 * keeps the dirty-bit cycle, though no data is bound. setVariable stores nothing, and
 * executeBindings only clears the bits. Construction maps the tree into seventeen slots, stores
 * slot 0 as the root and requests one pass that does nothing beyond resetting the flag.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ItemPowerStatusBVersionBindingImpl extends ItemPowerStatusBVersionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Every non-root view is found by id in slots 1 to 16; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.power_item_state_parent, 1);
        sViewsWithIds.put(R.id.item_power_state, 2);
        sViewsWithIds.put(R.id.item_power_state_tv, 3);
        sViewsWithIds.put(R.id.item_power_state_data, 4);
        sViewsWithIds.put(R.id.power_item_speed_parent, 5);
        sViewsWithIds.put(R.id.item_power_speed, 6);
        sViewsWithIds.put(R.id.item_power_speed_tv, 7);
        sViewsWithIds.put(R.id.item_power_speed_data, 8);
        sViewsWithIds.put(R.id.power_item_level_parent, 9);
        sViewsWithIds.put(R.id.item_level_state, 10);
        sViewsWithIds.put(R.id.item_power_level_tv, 11);
        sViewsWithIds.put(R.id.item_power_level_data, 12);
        sViewsWithIds.put(R.id.power_item_temp_parent, 13);
        sViewsWithIds.put(R.id.item_power_temp, 14);
        sViewsWithIds.put(R.id.item_power_temp_tv, 15);
        sViewsWithIds.put(R.id.item_power_temp_data, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemPowerStatusBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemPowerStatusBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slots are read in the superclass's parameter order, for example slot 10
        // (item_level_state) first and slot 13 (power_item_temp_parent) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after it is stored.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1 and schedules a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, since nothing else sets a
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value; the binding has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bits; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
