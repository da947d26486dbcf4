/*
 * Holds final references to the views of the fragment_new_home layout, together with two bindable
 * variables, a GarbageScanner and a click listener. A concrete subclass passes every view to the
 * constructor and implements the two abstract setters; the getters just return the stored fields.
 * The static inflate and bind methods are the entry points. They inflate
 * R.layout.fragment_new_home, or attach to an existing view of it, through ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.view.RippleView2;
import com.daldania.adkjkl.manager.GarbageScanner;
import com.daldania.fastcleaner.view.BoldTextView;
import com.daldania.fastcleaner.view.NoTouchRecyclerView;

/**
 * Abstract so that the bindable variables are applied by a subclass; callers get instances only
 * from the inflate and bind factories.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {


  @NonNull
  public final TextView btnOneKeyClear;

  @NonNull
  public final RippleView2 btnOneKeyClearParent;

  @NonNull
  public final View circle1;

  @NonNull
  public final CardView flFlowAd;

  @NonNull
  public final CardView flFlowAd2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Unlike img1, img2 and img4, this one is declared as a LottieAnimationView, so code that treats
   * it as an ImageView must use the Lottie type.
   */
  @NonNull
  public final LottieAnimationView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgAppManager;

  @NonNull
  public final ImageView imgClearSuccessGuide;

  @NonNull
  public final ImageView imgPhoneIc;

  @NonNull
  public final ImageView imgScanIng;

  @NonNull
  public final ImageView imgWifiOptimize;

  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final LottieAnimationView lottie3;

  @NonNull
  public final LottieAnimationView lottie4;

  /**
   * The lottieSpace fields are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lottieSpace1;

  @NonNull
  public final View lottieSpace2;

  @NonNull
  public final View lottieSpace3;

  @NonNull
  public final View lottieSpace4;

  @NonNull
  public final ConstraintLayout newHomeClean;

  @NonNull
  public final ImageView newSetting;

  /**
   * Typed as the project's NoTouchRecyclerView, as are unuseableRecycler and wechatRecycler, not
   * as a plain RecyclerView.
   */
  @NonNull
  public final NoTouchRecyclerView noUseRecycler;

  @NonNull
  public final TextView noUseText;

  @NonNull
  public final ProgressBar pbRateProgress;

  @NonNull
  public final RelativeLayout relTitlebar;

  @NonNull
  public final ConstraintLayout rlAppManager;

  @NonNull
  public final ConstraintLayout rlCpuTemperature;

  @NonNull
  public final ConstraintLayout rlImgWechatClear;

  @NonNull
  public final ConstraintLayout rlKillVirus;

  @NonNull
  public final ConstraintLayout rlNotiClear;

  @NonNull
  public final ConstraintLayout rlPhoneSpeed;

  @NonNull
  public final ConstraintLayout rlPicClear;

  @NonNull
  public final ConstraintLayout rlUnuseableApk;

  @NonNull
  public final ConstraintLayout rlWifiOptimize;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvAppManager;

  @NonNull
  public final TextView tvAppManagerContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCpuTemperatureContent;

  /**
   * The count and unit fields use the project's BoldTextView type rather than TextView.
   */
  @NonNull
  public final BoldTextView tvHeadGarbageCount;

  @NonNull
  public final BoldTextView tvHeadGarbageUnit;

  @NonNull
  public final TextView tvKillVirusContent;

  @NonNull
  public final TextView tvNotiClearContent;

  /**
   * Declared as a plain View even though its name matches the tv-prefixed TextView fields, so text
   * methods are not available on it.
   */
  @NonNull
  public final View tvNotiHint;

  @NonNull
  public final TextView tvPhoneSpeedContent;

  @NonNull
  public final TextView tvPicClearContent;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSpaceUse;

  @NonNull
  public final TextView tvUnuseableApkContent;

  @NonNull
  public final TextView tvWechatClearContent;

  @NonNull
  public final TextView tvWifiOptimize;

  @NonNull
  public final TextView tvWifiOptimizeContent;

  @NonNull
  public final TextView txtPicClear;

  @NonNull
  public final TextView txtUnuseableClear;

  @NonNull
  public final TextView txtWechatClear;

  @NonNull
  public final NoTouchRecyclerView unuseableRecycler;

  @NonNull
  public final TextView unuseableText;

  @NonNull
  public final NoTouchRecyclerView wechatRecycler;

  @NonNull
  public final TextView wechatText;

  /**
   * Bindable backing field; its value changes only through the subclass's setGarbageScanner, and
   * getGarbageScanner returns it unchanged.
   */
  @Bindable
  public GarbageScanner mGarbageScanner;

  /**
   * Bindable backing field for the click listener; it is null until setListener is called.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The view parameters follow the order of the field declarations, and a subclass must pass them
   * in exactly this order because several neighbours share a type and a swap would still compile.
   */
  public FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView btnOneKeyClear, RippleView2 btnOneKeyClearParent, View circle1,
                                   CardView flFlowAd, CardView flFlowAd2, ImageView img1, ImageView img2,
                                   LottieAnimationView img3, ImageView img4, ImageView imgAppManager,
                                   ImageView imgClearSuccessGuide, ImageView imgPhoneIc, ImageView imgScanIng,
                                   ImageView imgWifiOptimize, LottieAnimationView lottie1,
                                   LottieAnimationView lottie2, LottieAnimationView lottie3,
                                   LottieAnimationView lottie4, View lottieSpace1, View lottieSpace2,
                                   View lottieSpace3, View lottieSpace4, ConstraintLayout newHomeClean,
                                   ImageView newSetting, NoTouchRecyclerView noUseRecycler, TextView noUseText,
                                   ProgressBar pbRateProgress, RelativeLayout relTitlebar,
                                   ConstraintLayout rlAppManager, ConstraintLayout rlCpuTemperature,
                                   ConstraintLayout rlImgWechatClear, ConstraintLayout rlKillVirus,
                                   ConstraintLayout rlNotiClear, ConstraintLayout rlPhoneSpeed,
                                   ConstraintLayout rlPicClear, ConstraintLayout rlUnuseableApk,
                                   ConstraintLayout rlWifiOptimize, NestedScrollView scrollView, TextView test,
                                   TextView text1, TextView text2, TextView text3, TextView text4,
                                   TextView tvAppManager, TextView tvAppManagerContent, TextView tvAppName,
                                   TextView tvCpuTemperatureContent, BoldTextView tvHeadGarbageCount,
                                   BoldTextView tvHeadGarbageUnit, TextView tvKillVirusContent,
                                   TextView tvNotiClearContent, View tvNotiHint, TextView tvPhoneSpeedContent,
                                   TextView tvPicClearContent, TextView tvScan, TextView tvSpaceUse,
                                   TextView tvUnuseableApkContent, TextView tvWechatClearContent,
                                   TextView tvWifiOptimize, TextView tvWifiOptimizeContent, TextView txtPicClear,
                                   TextView txtUnuseableClear, TextView txtWechatClear,
                                   NoTouchRecyclerView unuseableRecycler, TextView unuseableText,
                                   NoTouchRecyclerView wechatRecycler, TextView wechatText) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, so it
    // must match what the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneKeyClear = btnOneKeyClear;
    this.btnOneKeyClearParent = btnOneKeyClearParent;
    this.circle1 = circle1;
    this.flFlowAd = flFlowAd;
    this.flFlowAd2 = flFlowAd2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgAppManager = imgAppManager;
    this.imgClearSuccessGuide = imgClearSuccessGuide;
    this.imgPhoneIc = imgPhoneIc;
    this.imgScanIng = imgScanIng;
    this.imgWifiOptimize = imgWifiOptimize;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.lottie3 = lottie3;
    this.lottie4 = lottie4;
    this.lottieSpace1 = lottieSpace1;
    this.lottieSpace2 = lottieSpace2;
    this.lottieSpace3 = lottieSpace3;
    this.lottieSpace4 = lottieSpace4;
    this.newHomeClean = newHomeClean;
    this.newSetting = newSetting;
    this.noUseRecycler = noUseRecycler;
    this.noUseText = noUseText;
    this.pbRateProgress = pbRateProgress;
    this.relTitlebar = relTitlebar;
    this.rlAppManager = rlAppManager;
    this.rlCpuTemperature = rlCpuTemperature;
    this.rlImgWechatClear = rlImgWechatClear;
    this.rlKillVirus = rlKillVirus;
    this.rlNotiClear = rlNotiClear;
    this.rlPhoneSpeed = rlPhoneSpeed;
    this.rlPicClear = rlPicClear;
    this.rlUnuseableApk = rlUnuseableApk;
    this.rlWifiOptimize = rlWifiOptimize;
    this.scrollView = scrollView;
    this.test = test;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvAppManager = tvAppManager;
    this.tvAppManagerContent = tvAppManagerContent;
    this.tvAppName = tvAppName;
    this.tvCpuTemperatureContent = tvCpuTemperatureContent;
    this.tvHeadGarbageCount = tvHeadGarbageCount;
    this.tvHeadGarbageUnit = tvHeadGarbageUnit;
    this.tvKillVirusContent = tvKillVirusContent;
    this.tvNotiClearContent = tvNotiClearContent;
    this.tvNotiHint = tvNotiHint;
    this.tvPhoneSpeedContent = tvPhoneSpeedContent;
    this.tvPicClearContent = tvPicClearContent;
    this.tvScan = tvScan;
    this.tvSpaceUse = tvSpaceUse;
    this.tvUnuseableApkContent = tvUnuseableApkContent;
    this.tvWechatClearContent = tvWechatClearContent;
    this.tvWifiOptimize = tvWifiOptimize;
    this.tvWifiOptimizeContent = tvWifiOptimizeContent;
    this.txtPicClear = txtPicClear;
    this.txtUnuseableClear = txtUnuseableClear;
    this.txtWechatClear = txtWechatClear;
    this.unuseableRecycler = unuseableRecycler;
    this.unuseableText = unuseableText;
    this.wechatRecycler = wechatRecycler;
    this.wechatText = wechatText;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mGarbageScanner and
   * schedule a rebind.
   */
  public abstract void setGarbageScanner(@Nullable GarbageScanner garbageScanner);
  @Nullable
  public GarbageScanner getGarbageScanner() {
    return mGarbageScanner;
  }
  /**
   * Implemented by the subclass; the setter is abstract so the binding can react to the change,
   * unlike the plain getter below.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; with a null root and attachToRoot false
    // the new hierarchy is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_new_home layout, because the lookup is
    // keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id; the component is typed
    // Object and passed on without a check.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false directly, matching the two-argument public
    // overload.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }
  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; it succeeds because the binding is resolved by
    // R.layout.fragment_new_home, the layout this class is built for.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
