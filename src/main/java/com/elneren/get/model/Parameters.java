/*
 * Carries everything one ad request needs: the activity, the ad position, the container view and
 * its size, click views, listeners and the load mode. load_way selects preload, load-and-render or
 * fast load, and isPreload also counts the deprecated isPred flag. The shorter constructors chain
 * down to the seven-argument one, which fills the fields and sets load_way to preload only when
 * isPred is true.
 */
package com.elneren.get.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elneren.get.listener.OnAggregationListener;

import java.lang.ref.SoftReference;
import java.util.List;

public class Parameters {
    public static final int LOAD_WAY_PRELOAD = 100;
    public static final int LOAD_WAY_LOAD_RENDER = 101;
    public static final int LOAD_WAY_LOAD_FAST = 102;
    public Activity activity;
    public int position;
    public ViewGroup parentView;
    public float width;
    public float height;
    @Deprecated
    public boolean isPred;
    public int nativeRes;
    public List<View> clickViews;
    public boolean isForceDesire;
    public String btn_text;
    public OnAggregationListener mOnAggregationListener;
    public View.OnClickListener mOnClickListener;
    /**
     * 强制调用各广告的元素
     */
    @Deprecated
    public List<Integer> forceAdTypeArrays;

    public boolean isAutoPreload = false;

    public Parameters() {
    }

    public int getLoadWay() {
        return load_way;
    }

    /**
     * Turns the load mode into a label; any other value becomes its number as text, for example
     * "0" for a Parameters built without isPred and never given a mode.
     */
    public String getLoadWayString() {
        String loadWay = "";
        switch (load_way) {
            case LOAD_WAY_PRELOAD:
                loadWay = "加载动作";
                break;
            case LOAD_WAY_LOAD_RENDER:
                loadWay = "渲染动作";
                break;
            case LOAD_WAY_LOAD_FAST:
                loadWay = "现拉加载渲染动作";
                break;
            default:

                loadWay = load_way + "";
                break;
        }

        return loadWay;
    }

    public boolean isLoadFast() {
        return this.load_way == LOAD_WAY_LOAD_FAST;
    }

    public boolean isLoadRender() {
        return this.load_way == LOAD_WAY_LOAD_RENDER;
    }

    public boolean isPreload() {
        // True for load_way 100 or for isPred alone, so one built with isPred and later set to
        // LOAD_WAY_LOAD_FAST answers true to both isPreload and isLoadFast.
        return this.isPred || this.load_way == LOAD_WAY_PRELOAD;
    }

    /**
     * Defaults to 0, which matches no LOAD_WAY_ constant until set.
     */
    public int load_way;
    //跳过时间
    public long skip_time = 5000;


    public void setLoadWay(int loadWay) {
        this.load_way = loadWay;
    }

    public void setOnAggregationListener(OnAggregationListener onAggregationListener) {
        mOnAggregationListener = onAggregationListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public String toString() {
        return "Parameters{" +
                "activity=" + activity +
                ", position=" + position +
                ", parentView=" + parentView +
                ", width=" + width +
                ", height=" + height +
                ", isPred=" + isPred +
                ", nativeRes=" + nativeRes +
                ", clickViews=" + clickViews +
                ", isForceDesire=" + isForceDesire +
                ", btn_text='" + btn_text + '\'' +
                ", mOnAggregationListener=" + mOnAggregationListener +
                ", mOnClickListener=" + mOnClickListener +
                ", forceAdTypeArrays=" + forceAdTypeArrays +
                ", isAutoPreload=" + isAutoPreload +
                ", load_way=" + load_way +
                ", skip_time=" + skip_time +
                '}';
    }


    public Parameters(Activity activity, int position) {
        this(activity, position, null);
    }

    public Parameters(Activity activity, int position, View parentView) {
        this(activity, position, parentView, false);
    }

    public Parameters(Activity activity, int position, View parentView, boolean isPred) {
        // Passes -1 for width and height when no size is given.
        this(activity, position, parentView, isPred, -1, -1);
    }

    public Parameters(Activity activity, int position, View parentView, boolean isPred, float width, float height) {
        // Argument order changes here: isPred moves to the last slot and isForceDesire is passed
        // as false, so this form and the seven-argument one differ by the trailing boolean.
        this(activity, position, parentView, false, width, height, isPred);
    }


    public Parameters(Activity activity, int position, View parentView, boolean isForceDesire, float width, float height, boolean isPred) {
        // get is called at once while the caller still holds the activity, so the field stores
        // that same activity as an ordinary strong reference.
        this.activity = new SoftReference<>(activity).get();
        this.position = position;
        // The cast requires parentView to be a ViewGroup or null; any other View throws
        // ClassCastException.
        this.parentView = (ViewGroup) parentView;
        this.width = width;
        this.height = height;
        this.isPred = isPred;

        // Only isPred sets a load mode here; otherwise load_way stays 0 until setLoadWay is
        // called.
        if (isPred) {
            load_way = LOAD_WAY_PRELOAD;
        }
    }
}
