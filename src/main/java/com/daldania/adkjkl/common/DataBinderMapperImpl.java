/*
 * Maps the common module's fifteen layouts to their generated binding classes. A layout resource
 * id is first turned into a local number from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one string expected for that layout
 * and builds the matching BindingImpl. getLayoutId works in the other direction, from a tag string
 * to the resource id, and convertBrIdToString turns variable ids into names. Layout ids that are
 * not in the table give null or 0.
 */
package com.daldania.adkjkl.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.adkjkl.common.databinding.ActivityWebBindingImpl;
import com.daldania.adkjkl.common.databinding.AdFeedExitAppBindingImpl;
import com.daldania.adkjkl.common.databinding.AdFeedLockBindingImpl;
import com.daldania.adkjkl.common.databinding.AdFeedNative7BindingImpl;
import com.daldania.adkjkl.common.databinding.AdFeedNativeUninstallResultBindingImpl;
import com.daldania.adkjkl.common.databinding.AdFeedNativeUninstallShowBindingImpl;
import com.daldania.adkjkl.common.databinding.AdFeedNotiBindingImpl;
import com.daldania.adkjkl.common.databinding.AdFlowNativeHomeItemBindingImpl;
import com.daldania.adkjkl.common.databinding.AdNewFeedLockBindingImpl;
import com.daldania.adkjkl.common.databinding.AdvFlowNativeSuccessBindingImpl;
import com.daldania.adkjkl.common.databinding.AdvFullScreenAdBindingImpl;
import com.daldania.adkjkl.common.databinding.DialogSysDownloadBindingImpl;
import com.daldania.adkjkl.common.databinding.DialogSysNoticeBindingImpl;
import com.daldania.adkjkl.common.databinding.DialogSysUpgradeBindingImpl;
import com.daldania.adkjkl.common.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 from
   * the lookup means the layout is not in this module.
   */
  public static final int LAYOUT_ACTIVITYWEB = 1;

  public static final int LAYOUT_ADFEEDEXITAPP = 2;

  public static final int LAYOUT_ADFEEDLOCK = 3;

  public static final int LAYOUT_ADFEEDNATIVE7 = 4;

  public static final int LAYOUT_ADFEEDNATIVEUNINSTALLRESULT = 5;

  public static final int LAYOUT_ADFEEDNATIVEUNINSTALLSHOW = 6;

  public static final int LAYOUT_ADFEEDNOTI = 7;

  public static final int LAYOUT_ADFLOWNATIVEHOMEITEM = 8;

  public static final int LAYOUT_ADNEWFEEDLOCK = 9;

  public static final int LAYOUT_ADVFLOWNATIVESUCCESS = 10;

  public static final int LAYOUT_ADVFULLSCREENAD = 11;

  public static final int LAYOUT_DIALOGSYSDOWNLOAD = 12;

  public static final int LAYOUT_DIALOGSYSNOTICE = 13;

  public static final int LAYOUT_DIALOGSYSUPGRADE = 14;

  public static final int LAYOUT_TITLEBAR = 15;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. The initial capacity
   * matches the fifteen entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout needs four matching pieces to bind: an entry here, a constant above, a case in
    // getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_exit_app, LAYOUT_ADFEEDEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_lock, LAYOUT_ADFEEDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_native7, LAYOUT_ADFEEDNATIVE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_native_uninstall_result, LAYOUT_ADFEEDNATIVEUNINSTALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_native_uninstall_show, LAYOUT_ADFEEDNATIVEUNINSTALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_noti, LAYOUT_ADFEEDNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_flow_native_home_item, LAYOUT_ADFLOWNATIVEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_new_feed_lock, LAYOUT_ADNEWFEEDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_flow_native_success, LAYOUT_ADVFLOWNATIVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_full_screen_ad, LAYOUT_ADVFULLSCREENAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_download, LAYOUT_DIALOGSYSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_notice, LAYOUT_DIALOGSYSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_upgrade, LAYOUT_DIALOGSYSUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.title_bar maps to 15 and selects the title_bar case, while an id from
    // another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a registered layout whose root view has no tag fails
      // with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local numbers 1 to 15 each have a case, and each case either builds a binding or throws. A
      // registered layout therefore never reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          // The tag must equal exactly the layout path plus the _0 suffix. A differently spelled
          // tag, or a tag that is not a String, fails equals and leads to the throw below.
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDEXITAPP: {
          if("layout/ad_feed_exit_app_0".equals(tag)) {
            return new AdFeedExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDLOCK: {
          if("layout/ad_feed_lock_0".equals(tag)) {
            return new AdFeedLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE7: {
          if("layout/ad_feed_native7_0".equals(tag)) {
            return new AdFeedNative7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVEUNINSTALLRESULT: {
          if("layout/ad_feed_native_uninstall_result_0".equals(tag)) {
            return new AdFeedNativeUninstallResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native_uninstall_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVEUNINSTALLSHOW: {
          if("layout/ad_feed_native_uninstall_show_0".equals(tag)) {
            return new AdFeedNativeUninstallShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native_uninstall_show is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: one accepted tag, and IllegalArgumentException naming
        // the received tag otherwise.
        case  LAYOUT_ADFEEDNOTI: {
          if("layout/ad_feed_noti_0".equals(tag)) {
            return new AdFeedNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFLOWNATIVEHOMEITEM: {
          if("layout/ad_flow_native_home_item_0".equals(tag)) {
            return new AdFlowNativeHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_flow_native_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNEWFEEDLOCK: {
          if("layout/ad_new_feed_lock_0".equals(tag)) {
            return new AdNewFeedLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_new_feed_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVFLOWNATIVESUCCESS: {
          if("layout/adv_flow_native_success_0".equals(tag)) {
            return new AdvFlowNativeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adv_flow_native_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVFULLSCREENAD: {
          if("layout/adv_full_screen_ad_0".equals(tag)) {
            return new AdvFullScreenAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adv_full_screen_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSDOWNLOAD: {
          if("layout/dialog_sys_download_0".equals(tag)) {
            return new DialogSysDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSNOTICE: {
          if("layout/dialog_sys_notice_0".equals(tag)) {
            return new DialogSysNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSUPGRADE: {
          if("layout/dialog_sys_upgrade_0".equals(tag)) {
            return new DialogSysUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_upgrade is invalid. Received: " + tag);
        }
        // A view inflated from title_bar with tag layout/title_bar_0 yields a TitleBarBindingImpl
        // built from the given component and view.
        case  LAYOUT_TITLEBAR: {
          if("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag there throws, as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as layout/title_bar_0 becomes R.layout.title_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 map to the names in BR, and any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The five mappers this module depends on. Unlike the app-level list, it does not include the
    // common mapper itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elneren.get.DataBinderMapperImpl());
    result.add(new com.daldania.basecommon.DataBinderMapperImpl());
    result.add(new com.daldania.lock.DataBinderMapperImpl());
    result.add(new com.daldania.travel.umeng.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for the binding variables, filled once when the nested class is first
   * loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "flowInfo");
      sKeys.put(2, "listener");
      sKeys.put(3, "tag");
      sKeys.put(4, "titleModel");
      sKeys.put(5, "titlebarModel");
    }
  }

  /**
   * Tag-to-resource table. Each key is the exact tag that the matching getDataBinder case accepts,
   * so the two lists must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/ad_feed_exit_app_0", R.layout.ad_feed_exit_app);
      sKeys.put("layout/ad_feed_lock_0", R.layout.ad_feed_lock);
      sKeys.put("layout/ad_feed_native7_0", R.layout.ad_feed_native7);
      sKeys.put("layout/ad_feed_native_uninstall_result_0", R.layout.ad_feed_native_uninstall_result);
      sKeys.put("layout/ad_feed_native_uninstall_show_0", R.layout.ad_feed_native_uninstall_show);
      sKeys.put("layout/ad_feed_noti_0", R.layout.ad_feed_noti);
      sKeys.put("layout/ad_flow_native_home_item_0", R.layout.ad_flow_native_home_item);
      sKeys.put("layout/ad_new_feed_lock_0", R.layout.ad_new_feed_lock);
      sKeys.put("layout/adv_flow_native_success_0", R.layout.adv_flow_native_success);
      sKeys.put("layout/adv_full_screen_ad_0", R.layout.adv_full_screen_ad);
      sKeys.put("layout/dialog_sys_download_0", R.layout.dialog_sys_download);
      sKeys.put("layout/dialog_sys_notice_0", R.layout.dialog_sys_notice);
      sKeys.put("layout/dialog_sys_upgrade_0", R.layout.dialog_sys_upgrade);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
