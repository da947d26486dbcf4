/*
 * Concrete binding for the main screen that only resolves views, because it binds no expressions.
 * The constructor maps ten slots from the view tree, passes slots 1 to 9 to the base class in its
 * parameter order, and invalidates once. executeBindings then just clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All nine child views are found by id; only the root at slot 0 is left out of this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_bottom, 1);
        sViewsWithIds.put(R.id.rb_home, 2);
        sViewsWithIds.put(R.id.rb_complete, 3);
        sViewsWithIds.put(R.id.rb_mine, 4);
        sViewsWithIds.put(R.id.rb_toutiao, 5);
        sViewsWithIds.put(R.id.rel_container, 6);
        sViewsWithIds.put(R.id.ll_game, 7);
        sViewsWithIds.put(R.id.iv_game, 8);
        sViewsWithIds.put(R.id.view_guide_bottom, 9);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order; for example, rbComplete is slot 3 but
        // comes before rbHome at slot 2. Each cast must match the layout's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RadioGroup) bindings[1]
                , (android.view.View) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else in this class marks the binding dirty.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag under the lock ends the pending state
            // that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

}
