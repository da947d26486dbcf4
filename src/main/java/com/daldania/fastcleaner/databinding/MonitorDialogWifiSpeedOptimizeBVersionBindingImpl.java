/*
 * Binds the Wi-Fi speed gauge layout. The static table maps each view id to a slot in the array
 * that mapBindings fills from the inflated root. The second constructor passes slots 1 to 6 to the
 * base class and keeps slot 0 as rootLayout. Rebinding is tracked by mDirtyFlags. No view depends
 * on a variable, so executeBindings only clears the flags.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

/**
 * Binding of R.layout.monitor_dialog_wifi_speed_optimize_b_version (the Wi-Fi speed gauge). Its
 * variables, listener (6) and text (11), are only stored: no view is bound to them.
 */
public class MonitorDialogWifiSpeedOptimizeBVersionBindingImpl extends MonitorDialogWifiSpeedOptimizeBVersionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.fl_board, 1);
        // Slot numbers must match the indexes the second constructor casts. progress_bar_bg is
        // slot 2 but is passed after progress_bar (slot 3), so the base parameter order is not the
        // slot order.
        sViewsWithIds.put(R.id.progress_bar_bg, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.img_wifi_point, 4);
        sViewsWithIds.put(R.id.tv_current_speed, 5);
        sViewsWithIds.put(R.id.tv_current_speed_unit, 6);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public MonitorDialogWifiSpeedOptimizeBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 (the root) plus the six ids in sViewsWithIds. Adding a view id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7/*numBindings*/, sIncludes, sViewsWithIds));
    }

    public MonitorDialogWifiSpeedOptimizeBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.daldania.fastcleaner.view.GradientRoundProgress) bindings[3]
                , (com.daldania.fastcleaner.view.GradientRoundProgress) bindings[2]
                , (com.daldania.fastcleaner.view.BoldTextView) bindings[5]
                , (com.daldania.fastcleaner.view.BoldTextView) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and requests a rebind. That rebind ends in executeBindings,
            // which sets the flags back to 0.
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
        // 6 is the listener variable and 11 the text variable. Any other id returns false, telling
        // the caller the variable is not part of this layout.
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
        // Only stores the value. No dirty bit is set and no rebind is requested, since no view
        // reads it.
        this.mListener = Listener;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, executing bindings just marks the binding clean, so
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
