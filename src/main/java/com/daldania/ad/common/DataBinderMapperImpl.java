/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then match the expected "layout/<name>_0" string before the matching binding is
 * built. getLayoutId goes the other way, from such a tag back to the resource id.
 * collectDependencies returns the mappers of the libraries this module depends on, so layouts not
 * listed here can be resolved by them.
 */
package com.daldania.ad.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.databinding.ActivityBlankBindingImpl;
import com.daldania.ad.common.databinding.AdFeedNative201BindingImpl;
import com.daldania.ad.common.databinding.AdFeedNative202BindingImpl;
import com.daldania.ad.common.databinding.AdFeedNative203BindingImpl;
import com.daldania.ad.common.databinding.AdNative401BindingImpl;
import com.daldania.ad.common.databinding.AdRobotGuiderBindingImpl;
import com.daldania.ad.common.databinding.DialogBlankBindingImpl;
import com.daldania.ad.common.databinding.GuideDownloadBindingImpl;
import com.daldania.ad.common.databinding.HiveBeeDialog1BindingImpl;
import com.daldania.ad.common.databinding.HiveBeeDialog2BindingImpl;
import com.daldania.ad.common.databinding.HiveFragmentContentBindingImpl;
import com.daldania.ad.common.databinding.NativeCsjAdvFlowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 12 with no gaps. 0 is reserved, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as a layout this
   * module does not own.
   */
  public static final int LAYOUT_ACTIVITYBLANK = 1;

  public static final int LAYOUT_ADFEEDNATIVE201 = 2;

  public static final int LAYOUT_ADFEEDNATIVE202 = 3;

  public static final int LAYOUT_ADFEEDNATIVE203 = 4;

  public static final int LAYOUT_ADNATIVE401 = 5;

  public static final int LAYOUT_ADROBOTGUIDER = 6;

  public static final int LAYOUT_DIALOGBLANK = 7;

  public static final int LAYOUT_GUIDEDOWNLOAD = 8;

  public static final int LAYOUT_HIVEBEEDIALOG1 = 9;

  public static final int LAYOUT_HIVEBEEDIALOG2 = 10;

  public static final int LAYOUT_HIVEFRAGMENTCONTENT = 11;

  public static final int LAYOUT_NATIVECSJADVFLOW = 12;

  /**
   * Sized for the 12 layouts. A layout added here must also get a constant, a switch case and an
   * InnerLayoutIdLookup entry, or binding it fails or falls through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_native201, LAYOUT_ADFEEDNATIVE201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_native202, LAYOUT_ADFEEDNATIVE202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_native203, LAYOUT_ADFEEDNATIVE203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_401, LAYOUT_ADNATIVE401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_robot_guider, LAYOUT_ADROBOTGUIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blank, LAYOUT_DIALOGBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_download, LAYOUT_GUIDEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hive_bee_dialog_1, LAYOUT_HIVEBEEDIALOG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hive_bee_dialog_2, LAYOUT_HIVEBEEDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hive_fragment_content, LAYOUT_HIVEFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_csj_adv_flow, LAYOUT_NATIVECSJADVFLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_blank maps to 7 (LAYOUT_DIALOGBLANK). A resource id from
    // another module maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Non-positive means the layout is not this module's, so the method returns null and the
    // caller can try the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated for one of these layouts is expected to carry its layout tag; without one,
      // no binding can be chosen, so this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For LAYOUT_DIALOGBLANK, only
      // "layout/dialog_blank_0" yields a DialogBlankBindingImpl; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLANK: {
          if("layout/activity_blank_0".equals(tag)) {
            return new ActivityBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE201: {
          if("layout/ad_feed_native201_0".equals(tag)) {
            return new AdFeedNative201BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native201 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE202: {
          if("layout/ad_feed_native202_0".equals(tag)) {
            return new AdFeedNative202BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native202 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFEEDNATIVE203: {
          if("layout/ad_feed_native203_0".equals(tag)) {
            return new AdFeedNative203BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_feed_native203 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVE401: {
          if("layout/ad_native_401_0".equals(tag)) {
            return new AdNative401BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_401 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADROBOTGUIDER: {
          if("layout/ad_robot_guider_0".equals(tag)) {
            return new AdRobotGuiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_robot_guider is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLANK: {
          if("layout/dialog_blank_0".equals(tag)) {
            return new DialogBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDOWNLOAD: {
          if("layout/guide_download_0".equals(tag)) {
            return new GuideDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_download is invalid. Received: " + tag);
        }
        case  LAYOUT_HIVEBEEDIALOG1: {
          if("layout/hive_bee_dialog_1_0".equals(tag)) {
            return new HiveBeeDialog1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hive_bee_dialog_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HIVEBEEDIALOG2: {
          if("layout/hive_bee_dialog_2_0".equals(tag)) {
            return new HiveBeeDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hive_bee_dialog_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HIVEFRAGMENTCONTENT: {
          if("layout/hive_fragment_content_0".equals(tag)) {
            return new HiveFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hive_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVECSJADVFLOW: {
          if("layout/native_csj_adv_flow_0".equals(tag)) {
            return new NativeCsjAdvFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_csj_adv_flow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in the switch
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and otherwise checks only the
   * first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, every layout ends here, so this variant never builds a binding for
    // these layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup gives null for a tag not listed in InnerLayoutIdLookup. That null becomes
    // 0, so "layout/dialog_blank_0" gives R.layout.dialog_blank and an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so ids above 3 come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the base adapters mapper and the basecommon mapper,
   * in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldania.basecommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id: 0 is "_all", then "flowInfo", "listener" and "tag".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "flowInfo");
      sKeys.put(2, "listener");
      sKeys.put(3, "tag");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings the switch in
   * getDataBinder compares against. The two must stay in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_blank_0", R.layout.activity_blank);
      sKeys.put("layout/ad_feed_native201_0", R.layout.ad_feed_native201);
      sKeys.put("layout/ad_feed_native202_0", R.layout.ad_feed_native202);
      sKeys.put("layout/ad_feed_native203_0", R.layout.ad_feed_native203);
      sKeys.put("layout/ad_native_401_0", R.layout.ad_native_401);
      sKeys.put("layout/ad_robot_guider_0", R.layout.ad_robot_guider);
      sKeys.put("layout/dialog_blank_0", R.layout.dialog_blank);
      sKeys.put("layout/guide_download_0", R.layout.guide_download);
      sKeys.put("layout/hive_bee_dialog_1_0", R.layout.hive_bee_dialog_1);
      sKeys.put("layout/hive_bee_dialog_2_0", R.layout.hive_bee_dialog_2);
      sKeys.put("layout/hive_fragment_content_0", R.layout.hive_fragment_content);
      sKeys.put("layout/native_csj_adv_flow_0", R.layout.native_csj_adv_flow);
    }
  }
}
