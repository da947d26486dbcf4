/*
 * Binds the home screen layout to two variables, a click listener and a GarbageScanner. The
 * constructor walks the view tree once into a 68-slot array and hands each slot, cast to its view
 * type, to the parent's fields. Each setter records its variable as a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock and updates only
 * the views whose inputs changed. The scanner's total size picks one of two drawables for
 * imgScanIng, and one listener serves thirteen clickable views through a reusable wrapper.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    /**
     * Null because the layout pulls in no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have an id but no bound expression to their slot in the bindings array.
     * The slots run from 15 to 67. Slots 0 to 14, which are absent here, hold the root and the
     * views that carry bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_titlebar, 15);
        sViewsWithIds.put(R.id.img_phone_ic, 16);
        sViewsWithIds.put(R.id.pb_rate_progress, 17);
        sViewsWithIds.put(R.id.tv_space_use, 18);
        sViewsWithIds.put(R.id.tv_app_name, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.tv_scan, 21);
        sViewsWithIds.put(R.id.tv_head_garbage_count, 22);
        sViewsWithIds.put(R.id.tv_head_garbage_unit, 23);
        sViewsWithIds.put(R.id.test, 24);
        sViewsWithIds.put(R.id.btn_one_key_clear_parent, 25);
        sViewsWithIds.put(R.id.lottie_space1, 26);
        sViewsWithIds.put(R.id.circle1, 27);
        sViewsWithIds.put(R.id.img_clear_success_guide, 28);
        sViewsWithIds.put(R.id.text1, 29);
        sViewsWithIds.put(R.id.tv_kill_virus_content, 30);
        sViewsWithIds.put(R.id.img1, 31);
        sViewsWithIds.put(R.id.lottie1, 32);
        sViewsWithIds.put(R.id.lottie_space2, 33);
        sViewsWithIds.put(R.id.text2, 34);
        sViewsWithIds.put(R.id.tv_noti_clear_content, 35);
        sViewsWithIds.put(R.id.img2, 36);
        sViewsWithIds.put(R.id.lottie2, 37);
        sViewsWithIds.put(R.id.tv_noti_hint, 38);
        sViewsWithIds.put(R.id.text3, 39);
        sViewsWithIds.put(R.id.tv_cpu_temperature_content, 40);
        sViewsWithIds.put(R.id.img3, 41);
        sViewsWithIds.put(R.id.lottie3, 42);
        sViewsWithIds.put(R.id.lottie_space3, 43);
        sViewsWithIds.put(R.id.text4, 44);
        sViewsWithIds.put(R.id.tv_phone_speed_content, 45);
        sViewsWithIds.put(R.id.img4, 46);
        sViewsWithIds.put(R.id.lottie4, 47);
        sViewsWithIds.put(R.id.lottie_space4, 48);
        sViewsWithIds.put(R.id.fl_flow_ad, 49);
        sViewsWithIds.put(R.id.no_use_text, 50);
        sViewsWithIds.put(R.id.tv_pic_clear_content, 51);
        sViewsWithIds.put(R.id.no_use_recycler, 52);
        sViewsWithIds.put(R.id.wechat_text, 53);
        sViewsWithIds.put(R.id.tv_wechat_clear_content, 54);
        sViewsWithIds.put(R.id.wechat_recycler, 55);
        sViewsWithIds.put(R.id.txt_wechat_clear, 56);
        sViewsWithIds.put(R.id.unuseable_text, 57);
        sViewsWithIds.put(R.id.tv_unuseable_apk_content, 58);
        sViewsWithIds.put(R.id.unuseable_recycler, 59);
        sViewsWithIds.put(R.id.txt_unuseable_clear, 60);
        sViewsWithIds.put(R.id.fl_flow_ad2, 61);
        sViewsWithIds.put(R.id.img_app_manager, 62);
        sViewsWithIds.put(R.id.tv_app_manager, 63);
        sViewsWithIds.put(R.id.tv_app_manager_content, 64);
        sViewsWithIds.put(R.id.img_wifi_optimize, 65);
        sViewsWithIds.put(R.id.tv_wifi_optimize, 66);
        sViewsWithIds.put(R.id.tv_wifi_optimize_content, 67);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached click wrapper, created the first time a non-null listener is bound and reused on
     * later passes so a rebind does not allocate a new listener.
     */
    public OnClickListenerImpl mSetOnClickImpl;

    /**
     * The slot count 68 is the highest slot in sViewsWithIds (67) plus one, which gives room for
     * the root at index 0.
     */
    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one array slot cast to the parent's field type in the parent constructor's
     * parameter order, so moving a slot or a type breaks the casts at run time. The leading 0
     * passes no observed fields, which matches onFieldChange always returning false.
     */
    public FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.daldania.fastcleaner.common.view.RippleView2) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[65]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.daldania.fastcleaner.view.NoTouchRecyclerView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (com.daldania.fastcleaner.view.BoldTextView) bindings[22]
            , (com.daldania.fastcleaner.view.BoldTextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (com.daldania.fastcleaner.view.NoTouchRecyclerView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (com.daldania.fastcleaner.view.NoTouchRecyclerView) bindings[55]
            , (android.widget.TextView) bindings[53]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // free for other use.
        this.btnOneKeyClear.setTag(null);
        this.imgScanIng.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newHomeClean.setTag(null);
        this.newSetting.setTag(null);
        this.rlAppManager.setTag(null);
        this.rlCpuTemperature.setTag(null);
        this.rlImgWechatClear.setTag(null);
        this.rlKillVirus.setTag(null);
        this.rlNotiClear.setTag(null);
        this.rlPhoneSpeed.setTag(null);
        this.rlPicClear.setTag(null);
        this.rlUnuseableApk.setTag(null);
        this.rlWifiOptimize.setTag(null);
        this.txtPicClear.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass. Flag 0x4 is inside both masks (0x6 and 0x5) that
        // executeBindings checks, so every view is written on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone already selects every branch, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 8 to setListener and id 4 to setGarbageScanner. Any other id returns
     * false, telling the caller the variable does not belong to this layout. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setGarbageScanner((com.daldania.adkjkl.manager.GarbageScanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 and requests a rebind. The views keep their old click
     * handler until executeBindings runs.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2. Because of that bit, executeBindings reads the scanner's total size again.
     */
    @Override
    public void setGarbageScanner(@Nullable com.daldania.adkjkl.manager.GarbageScanner GarbageScanner) {
        this.mGarbageScanner = GarbageScanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns false because nothing is observed. A change to the scanner's total size shows on
     * screen only after setGarbageScanner or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass, so its change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerSetOnClickImpl = null;
        com.daldania.adkjkl.manager.GarbageScanner garbageScanner = mGarbageScanner;
        boolean garbageScannerTrackerTotalSize50m = false;
        android.graphics.drawable.Drawable garbageScannerTrackerTotalSize50mViewImgScanIngAndroidDrawableIconJunkLessViewImgScanIngAndroidDrawableIconJunkMore = null;
        long garbageScannerTrackerTotalSize = 0;

        // Mask 0x6 means the scanner was replaced (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null scanner the total stays 0, which is not over the limit, so the
                // less-junk icon is chosen.
                if (garbageScanner != null) {
                    // read garbageScanner.totalSize
                    garbageScannerTrackerTotalSize = garbageScanner.getTotalSize();
                }


                // read (garbageScanner.totalSize) > (52428800L), i.e. more than 50 MB
                garbageScannerTrackerTotalSize50m = (garbageScannerTrackerTotalSize) > (52428800L);
            // Records the branch in the local copy only: 0x10 for over 50 MB, 0x8 otherwise. For
            // example, 60,000,000 bytes is greater than 52,428,800 and gives icon_junk_more.
            // Exactly 52,428,800 is not greater and gives icon_junk_less.
            if((dirtyFlags & 0x6L) != 0) {
                if(garbageScannerTrackerTotalSize50m) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (garbageScanner.totalSize) > (52428800L) ? @drawable/icon_junk_more : @drawable/icon_junk_less
                garbageScannerTrackerTotalSize50mViewImgScanIngAndroidDrawableIconJunkLessViewImgScanIngAndroidDrawableIconJunkMore = ((garbageScannerTrackerTotalSize50m) ? (getDrawableFromResource(imgScanIng, R.drawable.icon_junk_more)) : (getDrawableFromResource(imgScanIng, R.drawable.icon_junk_less)));
        }
        // Mask 0x5 means the listener was replaced (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener passes null to every view below, which removes their click handling.
            if (listener == null) {
                listenerSetOnClickImpl = null;
            } else {
                // Creates the wrapper once. Later passes only swap the listener it forwards to,
                // through setValue.
                if (mSetOnClickImpl == null) {
                    mSetOnClickImpl = new OnClickListenerImpl();
                }
                listenerSetOnClickImpl = mSetOnClickImpl.setValue(listener);
            }
        }
        // Writes the drawable only when the scanner bits were set. A listener-only change leaves
        // the image alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgScanIng, garbageScannerTrackerTotalSize50mViewImgScanIngAndroidDrawableIconJunkLessViewImgScanIngAndroidDrawableIconJunkMore);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All thirteen views share one wrapper instance, so the listener has to tell them
            // apart by the View it receives.
            this.btnOneKeyClear.setOnClickListener(listenerSetOnClickImpl);
            this.newHomeClean.setOnClickListener(listenerSetOnClickImpl);
            this.newSetting.setOnClickListener(listenerSetOnClickImpl);
            this.rlAppManager.setOnClickListener(listenerSetOnClickImpl);
            this.rlCpuTemperature.setOnClickListener(listenerSetOnClickImpl);
            this.rlImgWechatClear.setOnClickListener(listenerSetOnClickImpl);
            this.rlKillVirus.setOnClickListener(listenerSetOnClickImpl);
            this.rlNotiClear.setOnClickListener(listenerSetOnClickImpl);
            this.rlPhoneSpeed.setOnClickListener(listenerSetOnClickImpl);
            this.rlPicClear.setOnClickListener(listenerSetOnClickImpl);
            this.rlUnuseableApk.setOnClickListener(listenerSetOnClickImpl);
            this.rlWifiOptimize.setOnClickListener(listenerSetOnClickImpl);
            this.txtPicClear.setOnClickListener(listenerSetOnClickImpl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): garbageScanner
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): garbageScanner.totalSize > 52428800L == false
        flag 4 (0x10L): garbageScanner.totalSize > 52428800L == true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to. It is replaced on each setValue call.
         */
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) { 
            // executeBindings hands this wrapper to views only after a setValue call with a
            // non-null listener.
            this.value.onClick(arg0); 
        }
        /**
         * Returns null for a null listener, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue( android.view.View.OnClickListener value) { 
            this.value = value;
            return value == null ? null : this;
        }
    }
}
