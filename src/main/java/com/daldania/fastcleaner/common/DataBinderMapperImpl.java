/*
 * Maps this module's thirty Android layout resource ids and their root view tags to the binding
 * classes that wrap those layouts, and names the further mappers to consult for all other layouts.
 * A layout resource id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from
 * 1 to 30, and that number picks a switch case. The case then checks the root view's tag against
 * the expected "layout/<name>_0" string before it constructs the binding. getLayoutId goes the
 * other way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding-variable ids into names through InnerBrLookup. Every table is
 * static, filled once in a static initializer and only read afterwards, so instances share them
 * and carry no state of their own.
 */
package com.daldania.fastcleaner.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.common.databinding.ActivityWebBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedExitAppBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedLockBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNative1BindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNative2BindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNative3BindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNative4BindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNative5BindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNative6BindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNativeUninstallResultBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNativeUninstallShowBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNewHomeBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFeedNotiBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdFlowNativeHomeItemBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdNewFeedLockBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdvFlowNativeSuccessBindingImpl;
import com.daldania.fastcleaner.common.databinding.AdvFullScreenAdBindingImpl;
import com.daldania.fastcleaner.common.databinding.CommonScrrenInsertBindingImpl;
import com.daldania.fastcleaner.common.databinding.DialogLoading2BindingImpl;
import com.daldania.fastcleaner.common.databinding.DialogLoadingBindingImpl;
import com.daldania.fastcleaner.common.databinding.DialogSysDownloadBindingImpl;
import com.daldania.fastcleaner.common.databinding.DialogSysNoticeBindingImpl;
import com.daldania.fastcleaner.common.databinding.DialogSysUpgradeBindingImpl;
import com.daldania.fastcleaner.common.databinding.GameDialogLoadingBindingImpl;
import com.daldania.fastcleaner.common.databinding.LayoutDialogTitleBindingImpl;
import com.daldania.fastcleaner.common.databinding.PageEmptyBindingImpl;
import com.daldania.fastcleaner.common.databinding.PageErrorBindingImpl;
import com.daldania.fastcleaner.common.databinding.PageLoadingBindingImpl;
import com.daldania.fastcleaner.common.databinding.TitleBarBindingImpl;
import com.daldania.fastcleaner.common.databinding.TitleBarDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts registered below and returns null or 0 for any other id or tag,
 * which tells the caller that this mapper does not handle that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of ours". The thirty constants run from 1 to 30 without gaps, and each
   * one is used by exactly one switch case in getDataBinder.
   */
  public static final int LAYOUT_ACTIVITYWEB = 1;

  public static final int LAYOUT_ADFEEDEXITAPP = 2;

  public static final int LAYOUT_ADFEEDLOCK = 3;

  public static final int LAYOUT_ADFEEDNATIVE1 = 4;

  public static final int LAYOUT_ADFEEDNATIVE2 = 5;

  public static final int LAYOUT_ADFEEDNATIVE3 = 6;

  public static final int LAYOUT_ADFEEDNATIVE4 = 7;

  public static final int LAYOUT_ADFEEDNATIVE5 = 8;

  public static final int LAYOUT_ADFEEDNATIVE6 = 9;

  public static final int LAYOUT_ADFEEDNATIVEUNINSTALLRESULT = 10;

  public static final int LAYOUT_ADFEEDNATIVEUNINSTALLSHOW = 11;

  public static final int LAYOUT_ADFEEDNEWHOME = 12;

  public static final int LAYOUT_ADFEEDNOTI = 13;

  public static final int LAYOUT_ADFLOWNATIVEHOMEITEM = 14;

  public static final int LAYOUT_ADNEWFEEDLOCK = 15;

  public static final int LAYOUT_ADVFLOWNATIVESUCCESS = 16;

  public static final int LAYOUT_ADVFULLSCREENAD = 17;

  public static final int LAYOUT_COMMONSCRRENINSERT = 18;

  public static final int LAYOUT_DIALOGLOADING = 19;

  public static final int LAYOUT_DIALOGLOADING2 = 20;

  public static final int LAYOUT_DIALOGSYSDOWNLOAD = 21;

  public static final int LAYOUT_DIALOGSYSNOTICE = 22;

  public static final int LAYOUT_DIALOGSYSUPGRADE = 23;

  public static final int LAYOUT_GAMEDIALOGLOADING = 24;

  public static final int LAYOUT_LAYOUTDIALOGTITLE = 25;

  public static final int LAYOUT_PAGEEMPTY = 26;

  public static final int LAYOUT_PAGEERROR = 27;

  public static final int LAYOUT_PAGELOADING = 28;

  public static final int LAYOUT_TITLEBAR = 29;

  public static final int LAYOUT_TITLEBARDIALOG = 30;

  /**
   * Keyed by R.layout resource id, with the local number as the value. The capacity of 30 equals
   * the number of puts below. For example, passing R.layout.page_empty makes get return 26, so the
   * LAYOUT_PAGEEMPTY case runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one resource id with its constant. Adding a layout needs four edits kept in
    // step: a new constant, a put here, a switch case in getDataBinder and a key in
    // InnerLayoutIdLookup. If the put is left out, that layout falls through to a null result
    // without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_exit_app, LAYOUT_ADFEEDEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_lock, LAYOUT_ADFEEDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native1, LAYOUT_ADFEEDNATIVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native2, LAYOUT_ADFEEDNATIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native3, LAYOUT_ADFEEDNATIVE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native4, LAYOUT_ADFEEDNATIVE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native5, LAYOUT_ADFEEDNATIVE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native6, LAYOUT_ADFEEDNATIVE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native_uninstall_result, LAYOUT_ADFEEDNATIVEUNINSTALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_native_uninstall_show, LAYOUT_ADFEEDNATIVEUNINSTALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_new_home, LAYOUT_ADFEEDNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_feed_noti, LAYOUT_ADFEEDNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_flow_native_home_item, LAYOUT_ADFLOWNATIVEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.ad_new_feed_lock, LAYOUT_ADNEWFEEDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.adv_flow_native_success, LAYOUT_ADVFLOWNATIVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.adv_full_screen_ad, LAYOUT_ADVFULLSCREENAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.common_scrren_insert, LAYOUT_COMMONSCRRENINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.dialog_loading2, LAYOUT_DIALOGLOADING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.dialog_sys_download, LAYOUT_DIALOGSYSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.dialog_sys_notice, LAYOUT_DIALOGSYSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.dialog_sys_upgrade, LAYOUT_DIALOGSYSUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.game_dialog_loading, LAYOUT_GAMEDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.layout_dialog_title, LAYOUT_LAYOUTDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.page_empty, LAYOUT_PAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.page_error, LAYOUT_PAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.page_loading, LAYOUT_PAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldania.fastcleaner.common.R.layout.title_bar_dialog, LAYOUT_TITLEBARDIALOG);
  }

  /**
   * Builds the binding for a layout with a single root view. It resolves layoutId to a local
   * number, requires the view to carry a non-null tag, compares that tag exactly with the layout's
   * expected string, and then constructs the matching BindingImpl from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key here, so get yields 0 and control skips
    // straight to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so an untagged view from
      // a foreign layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with equals against a string literal, so the tag must match exactly. A
      // tag such as "layout/page_empty_1", or a tag that is not a String, fails the comparison and
      // leads to an IllegalArgumentException naming the layout and the tag received. Only the "_0"
      // form is accepted for every layout in this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          // Worked case: for R.layout.activity_web the lookup gives 1, which selects this branch.
          // A view tagged "layout/activity_web_0" yields a new ActivityWebBindingImpl, and any
          // other non-null tag throws.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDEXITAPP: {
          if ("layout/ad_feed_exit_app_0".equals(tag)) {
            return new AdFeedExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDLOCK: {
          if ("layout/ad_feed_lock_0".equals(tag)) {
            return new AdFeedLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE1: {
          if ("layout/ad_feed_native1_0".equals(tag)) {
            return new AdFeedNative1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE2: {
          if ("layout/ad_feed_native2_0".equals(tag)) {
            return new AdFeedNative2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE3: {
          if ("layout/ad_feed_native3_0".equals(tag)) {
            return new AdFeedNative3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE4: {
          if ("layout/ad_feed_native4_0".equals(tag)) {
            return new AdFeedNative4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE5: {
          if ("layout/ad_feed_native5_0".equals(tag)) {
            return new AdFeedNative5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE6: {
          if ("layout/ad_feed_native6_0".equals(tag)) {
            return new AdFeedNative6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native6 is invalid. Received: " + tag);
        }
        // The case names drop the underscores of the resource names, so
        // ad_feed_native_uninstall_result appears here as LAYOUT_ADFEEDNATIVEUNINSTALLRESULT,
        // while the tag literal keeps the underscored form.
        case  LAYOUT_ADFEEDNATIVEUNINSTALLRESULT: {
          if ("layout/ad_feed_native_uninstall_result_0".equals(tag)) {
            return new AdFeedNativeUninstallResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native_uninstall_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVEUNINSTALLSHOW: {
          if ("layout/ad_feed_native_uninstall_show_0".equals(tag)) {
            return new AdFeedNativeUninstallShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native_uninstall_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNEWHOME: {
          if ("layout/ad_feed_new_home_0".equals(tag)) {
            return new AdFeedNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNOTI: {
          if ("layout/ad_feed_noti_0".equals(tag)) {
            return new AdFeedNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFLOWNATIVEHOMEITEM: {
          if ("layout/ad_flow_native_home_item_0".equals(tag)) {
            return new AdFlowNativeHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_flow_native_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNEWFEEDLOCK: {
          if ("layout/ad_new_feed_lock_0".equals(tag)) {
            return new AdNewFeedLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_new_feed_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVFLOWNATIVESUCCESS: {
          if ("layout/adv_flow_native_success_0".equals(tag)) {
            return new AdvFlowNativeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adv_flow_native_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVFULLSCREENAD: {
          if ("layout/adv_full_screen_ad_0".equals(tag)) {
            return new AdvFullScreenAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adv_full_screen_ad is invalid. Received: " + tag);
        }
        // Resource, constant and binding class all use the same spelling, "scrren", and the tag
        // literal must match the resource name exactly as it is spelled.
        case  LAYOUT_COMMONSCRRENINSERT: {
          if ("layout/common_scrren_insert_0".equals(tag)) {
            return new CommonScrrenInsertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_scrren_insert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING2: {
          if ("layout/dialog_loading2_0".equals(tag)) {
            return new DialogLoading2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSDOWNLOAD: {
          if ("layout/dialog_sys_download_0".equals(tag)) {
            return new DialogSysDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSNOTICE: {
          if ("layout/dialog_sys_notice_0".equals(tag)) {
            return new DialogSysNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSUPGRADE: {
          if ("layout/dialog_sys_upgrade_0".equals(tag)) {
            return new DialogSysUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGLOADING: {
          if ("layout/game_dialog_loading_0".equals(tag)) {
            return new GameDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGTITLE: {
          if ("layout/layout_dialog_title_0".equals(tag)) {
            return new LayoutDialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEEMPTY: {
          if ("layout/page_empty_0".equals(tag)) {
            return new PageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEERROR: {
          if ("layout/page_error_0".equals(tag)) {
            return new PageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_error is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELOADING: {
          if ("layout/page_loading_0".equals(tag)) {
            return new PageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARDIALOG: {
          if ("layout/title_bar_dialog_0".equals(tag)) {
            return new TitleBarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local number
    // from 1 to 30 has a case that either returns or throws.
    return null;
  }

  /**
   * Handles the form that takes several root views. It returns null for a null or empty array. For
   * a layout of this module it only demands that the first view carry a tag, and since no switch
   * follows, it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read, because an empty array would otherwise raise
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected, and the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example, "layout/title_bar_0"
   * gives R.layout.title_bar, while an unknown or null tag gives 0, which the caller reads as "not
   * found here".
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return on a null tag skips the map lookup entirely. The result is the same 0 that
    // a missing key would produce, because no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary turns a missing key
    // into 0 before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. SparseArray.get returns null for an absent
   * key, so ids outside 0 to 9 give null. For example, 7 gives "title" and 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances, and the capacity of 5 matches the
    // five adds below. The list order is the order in which the entries are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry covers the data binding library's own base adapters, and the four entries
    // after it belong to other modules of the same program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldania.ad.DataBinderMapperImpl());
    result.add(new com.daldania.basecommon.DataBinderMapperImpl());
    result.add(new com.daldania.lock.DataBinderMapperImpl());
    result.add(new com.daldania.travel.umeng.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names indexed by their numeric id, with ten entries filled once at
   * class load. Id 0, "_all", is the name the data binding library uses to mean every property at
   * once. The ids here are only names for lookup, and this class sets no values on any binding.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // The keys run from 0 to 9 without gaps and in alphabetical order of the names.
      // convertBrIdToString depends on each key appearing only once, because a second put with the
      // same key would replace the first name.
      sKeys.put(0, "_all");
      sKeys.put(1, "flowInfo");
      sKeys.put(2, "imgUrl");
      sKeys.put(3, "ksNativeAd");
      sKeys.put(4, "listener");
      sKeys.put(5, "nativeAd");
      sKeys.put(6, "tag");
      sKeys.put(7, "title");
      sKeys.put(8, "titleModel");
      sKeys.put(9, "titlebarModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root view's tag string and valued by the
   * R.layout id, with thirty entries to match the thirty layouts above. getLayoutId reads it, and
   * a caller can then pass the result to getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key follows the form "layout/<resource name>_0" and is the very literal that the
      // matching switch case compares against, so renaming a layout means changing both places
      // together, or the tag and id lookups will disagree.
      sKeys.put("layout/activity_web_0", com.daldania.fastcleaner.common.R.layout.activity_web);
      sKeys.put("layout/ad_feed_exit_app_0", com.daldania.fastcleaner.common.R.layout.ad_feed_exit_app);
      sKeys.put("layout/ad_feed_lock_0", com.daldania.fastcleaner.common.R.layout.ad_feed_lock);
      sKeys.put("layout/ad_feed_native1_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native1);
      sKeys.put("layout/ad_feed_native2_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native2);
      sKeys.put("layout/ad_feed_native3_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native3);
      sKeys.put("layout/ad_feed_native4_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native4);
      sKeys.put("layout/ad_feed_native5_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native5);
      sKeys.put("layout/ad_feed_native6_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native6);
      sKeys.put("layout/ad_feed_native_uninstall_result_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native_uninstall_result);
      sKeys.put("layout/ad_feed_native_uninstall_show_0", com.daldania.fastcleaner.common.R.layout.ad_feed_native_uninstall_show);
      sKeys.put("layout/ad_feed_new_home_0", com.daldania.fastcleaner.common.R.layout.ad_feed_new_home);
      sKeys.put("layout/ad_feed_noti_0", com.daldania.fastcleaner.common.R.layout.ad_feed_noti);
      sKeys.put("layout/ad_flow_native_home_item_0", com.daldania.fastcleaner.common.R.layout.ad_flow_native_home_item);
      sKeys.put("layout/ad_new_feed_lock_0", com.daldania.fastcleaner.common.R.layout.ad_new_feed_lock);
      sKeys.put("layout/adv_flow_native_success_0", com.daldania.fastcleaner.common.R.layout.adv_flow_native_success);
      sKeys.put("layout/adv_full_screen_ad_0", com.daldania.fastcleaner.common.R.layout.adv_full_screen_ad);
      sKeys.put("layout/common_scrren_insert_0", com.daldania.fastcleaner.common.R.layout.common_scrren_insert);
      sKeys.put("layout/dialog_loading_0", com.daldania.fastcleaner.common.R.layout.dialog_loading);
      sKeys.put("layout/dialog_loading2_0", com.daldania.fastcleaner.common.R.layout.dialog_loading2);
      sKeys.put("layout/dialog_sys_download_0", com.daldania.fastcleaner.common.R.layout.dialog_sys_download);
      sKeys.put("layout/dialog_sys_notice_0", com.daldania.fastcleaner.common.R.layout.dialog_sys_notice);
      sKeys.put("layout/dialog_sys_upgrade_0", com.daldania.fastcleaner.common.R.layout.dialog_sys_upgrade);
      sKeys.put("layout/game_dialog_loading_0", com.daldania.fastcleaner.common.R.layout.game_dialog_loading);
      sKeys.put("layout/layout_dialog_title_0", com.daldania.fastcleaner.common.R.layout.layout_dialog_title);
      sKeys.put("layout/page_empty_0", com.daldania.fastcleaner.common.R.layout.page_empty);
      sKeys.put("layout/page_error_0", com.daldania.fastcleaner.common.R.layout.page_error);
      sKeys.put("layout/page_loading_0", com.daldania.fastcleaner.common.R.layout.page_loading);
      sKeys.put("layout/title_bar_0", com.daldania.fastcleaner.common.R.layout.title_bar);
      sKeys.put("layout/title_bar_dialog_0", com.daldania.fastcleaner.common.R.layout.title_bar_dialog);
    }
  }
}
