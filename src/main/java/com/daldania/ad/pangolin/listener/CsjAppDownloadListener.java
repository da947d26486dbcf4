/*
 * Adds nothing to LubanTTAppDownloadListener; it only passes the ad type, parameters and ad data
 * to the superclass constructor.
 */
package com.daldania.ad.pangolin.listener;

import com.daldania.ad.listener.LubanTTAppDownloadListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲下载监听，type 为广告类型（1 激励，2 信息流，3 开屏，4 模板插屏，7 全屏视频）
 */
public class CsjAppDownloadListener extends LubanTTAppDownloadListener {

    public CsjAppDownloadListener(int type, Parameters parameters, AdData adData) {
        super(type, parameters, adData);
    }
}
