package com.daldania.adkjkl.common.constants;

/**
 *
 * 打包渠道号
 */
public class AppChannel {
    // 应用宝
    public static final int YINGYONBAO = 10001;
    // 华为
    public static final int HUAWEI = 10002;
    // OPPO
    public static final int OPPO = 10003;
    // VIVO
    public static final int VIVO = 10004;
    // 小米
    public static final int XIAOMI = 10005;
    // 360
    public static final int $360 = 10010;
}
