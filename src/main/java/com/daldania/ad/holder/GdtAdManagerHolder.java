/*
 * Initializes GDTAdSdk through a lazily created shared holder, using the LuBanAdSDK application
 * and LbAdConfig.APP_ID_GDT, then applies the optional numeric channel.
 */
package com.daldania.ad.holder;

import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.elneren.get.LuBanAdSDK;
import com.elneren.get.config.LbAdConfig;

public class GdtAdManagerHolder {

    public boolean isInitSuccess = false;

    public static GdtAdManagerHolder getInstance() {
        return InstanceHolder.instance;
    }

    public GdtAdManagerHolder() {}

    public static class InstanceHolder {
        public static GdtAdManagerHolder instance = new GdtAdManagerHolder();
    }

    public void init(){
        if(isInitSuccess){
            return;
        }
        initTaskGdt();
    }

    public void initTaskGdt(){
        try{
            // 提供Application的Context
            GDTAdSdk.init(LuBanAdSDK.getApp(), LbAdConfig.APP_ID_GDT);
            // app_channel must be an integer string: a non-numeric value makes parseInt throw, the
            // catch below handles it, isInitSuccess stays false, and the next init() calls
            // GDTAdSdk.init again.
            if (!TextUtils.isEmpty(LbAdConfig.app_channel)) {
                GlobalSetting.setChannel(Integer.parseInt(LbAdConfig.app_channel));
            }
            isInitSuccess = true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
