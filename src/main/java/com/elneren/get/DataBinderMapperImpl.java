/*
 * Answers the Android data binding framework's lookups for this module: binder requests are
 * checked against bindingFlags, layout names against LayoutIdHolder.layoutIds and variable ids
 * against BrIdHolder.brIds, and collectDependencies names two further mappers. No binding class is
 * ever created here, since both getDataBinder methods return null or throw.
 */
package com.elneren.get;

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
     * Stays empty unless filled elsewhere, and SparseIntArray.get then returns 0 for every id.
     */
    public static final SparseIntArray bindingFlags = new SparseIntArray(0);

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // With no positive flag for i the result is null; the exception is reached only for a
        // flagged layout whose view has no tag.
        if (bindingFlags.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before viewArr[0] is read, so no index error can
        // occur here.
        if (viewArr == null || viewArr.length == 0 || bindingFlags.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // A name missing from the map gives 0, the same as a null name.
        Integer num = LayoutIdHolder.layoutIds.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public String convertBrIdToString(int i) {
        return BrIdHolder.brIds.get(i);
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daldania.basecommon.DataBinderMapperImpl());
        return arrayList;
    }

    public static class BrIdHolder {
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, "_all");
        }
    }

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    }
}
