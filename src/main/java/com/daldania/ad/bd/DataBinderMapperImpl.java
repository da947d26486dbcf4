package com.daldania.ad.bd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get() always returns 0 and the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldania.ad.common.DataBinderMapperImpl());
    result.add(new com.daldania.basecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This module maps no layouts of its own. Bindings resolve only through the mappers listed in
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    // A tag that is not in the map gives 0. layoutIds is empty, so this always returns 0.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 3 give null.
    return BrNameMap.brNames.get(id);
  }

  public static class BrNameMap {
    public static final SparseArray<String> brNames = new SparseArray<>(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "flowInfo");
      brNames.put(2, "listener");
      brNames.put(3, "tag");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
