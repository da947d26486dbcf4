package com.daldania.fastcleaner.out;

import java.lang.annotation.Documented;

/**
 * @desc 外部唤习类型枚举
 */
@Documented
public @interface IOutType  {
    /**
     * Wifi连接 类型
     */
    int OUT_TYPE_WIFI_CONNECTED = 0;

    /**
     * Wifi断开类型
     */
    int OUT_TYPE_WIFI_DISCONNECTED = 1;

    /**
     * 卸载类型
     */
    int OUT_TYPE_UNINSTALL = 2;

    /**
     * 安装或者更新类型
     */
    int OUT_TYPE_INSTALL = 3;

    /**
     * 放电类型
     */
    int OUT_TYPE_DISCHARGE = 4;

    /**
     * 电话挂断
     */
    int OUT_TYPE_TELEPHONE = 5;
}
