/*
 * Binds the app-uninstall dialog layout. mapBindings fills a 3-slot array with the root (slot 0)
 * and the two views found by id (slots 1 and 2), and the second constructor hands them to the
 * superclass. setVariable routes numeric ids to the two setters, which only store their values.
 * executeBindings writes nothing to the views and just clears the dirty bits that invalidateAll
 * set.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

/**
 * @className: com.daldania.fastcleaner.databinding.MonitorDialogAppUninstallBVersionBindingImpl
 */
public class MonitorDialogAppUninstallBVersionBindingImpl extends MonitorDialogAppUninstallBVersionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public MonitorDialogAppUninstallBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one past the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3/*numBindings*/, sIncludes, sViewsWithIds));
    }

    public MonitorDialogAppUninstallBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (com.daldania.fastcleaner.view.GradientRoundProgress) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets. hasPendingBindings reports true until
            // executeBindings clears it.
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
        // Id 6 goes to the listener and 11 to the text, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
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
        // Stores only: no dirty bit is set and no rebind is requested, so the value is just kept
        // for getListener.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
