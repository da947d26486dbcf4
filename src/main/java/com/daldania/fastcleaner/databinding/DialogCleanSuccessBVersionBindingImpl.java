/*
 * Connects a dialog's views to one click listener. A constructor gathers the view tree into an
 * indexed array, and the close image's click handler is rebuilt from the listener only when dirty
 * bits call for it. setListener sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x4. executeBindings takes and clears the bits under the object's lock, then wraps the listener
 * in a reused OnClickListenerImpl before installing it. setText only stores its string.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class DialogCleanSuccessBVersionBindingImpl extends DialogCleanSuccessBVersionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out, so the
        // root layout and the close image are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialog_top, 2);
        sViewsWithIds.put(R.id.rel_top, 3);
        sViewsWithIds.put(R.id.img_app_icon, 4);
        sViewsWithIds.put(R.id.tv_clean_data, 5);
        sViewsWithIds.put(R.id.ll_adv, 6);
        sViewsWithIds.put(R.id.view_b_version_line, 7);
        sViewsWithIds.put(R.id.fra_ad_container, 8);
        sViewsWithIds.put(R.id.iv_head_icon, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public DialogCleanSuccessBVersionBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public DialogCleanSuccessBVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root, 1 for the close image, and 2 through 9 as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCleanSuccessBVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Arguments are positional. Each index must match the slot that sViewsWithIds or the
        // layout's tags assign, or the casts pick the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the two tag-found views now that they are held in fields.
        this.imgDialogClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x4 so the first executeBindings installs the click listener even
        // if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending 0x1 bit. That is harmless, because
                // executeBindings tests both bits with mask 0x5.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 6 and 11 are the only ones handled; any other id leaves the binding untouched and
        // returns false.
        if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setText((String) variable);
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
            // Example: after construction the bits are 0x4; this OR gives 0x5, which still passes
            // the 0x5 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers for id 6, the same id setVariable routes to this method.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        // No dirty bit or rebind follows, and executeBindings never reads mText, so the value is
        // only stored.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setListener that runs during the pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCleanSuccessBVersionBindingImpl.OnClickListenerImpl listenerOnClick = null;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {
                if (listener != null) {
                    // Reuses one wrapper instance across passes and creates it only on first need.
                    // A null listener skips this and leaves listenerOnClick null.
                    listenerOnClick = ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new DialogCleanSuccessBVersionBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        // With a null listener this passes null, which removes any click handler from the close
        // image.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgDialogClose.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click to the listener last given to setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flags: 0x1L listener changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
