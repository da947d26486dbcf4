/*
 * User account state for the game section: coin balance, VIP expiry and exchange terms, plus the
 * nested GameInfo.
 */
package com.daldania.adkjkl.model;

import com.daldania.adkjkl.common.utils.TimeUtils;

public class GameUserInfo {
    public GameInfo game;
    public long vip_expire;       //过期时间
    public int coin;              //金币
    public long vip_exchange_coin;//兑换金币
    public long vip_exchange_time;                //兑换VIP时长

    /**
     * vip_expire is compared with the current time in seconds: an expiry 1000 seconds after now
     * counts as VIP, while 0 or any past value does not.
     */
    public boolean isVip() {
        long l = System.currentTimeMillis() / 1000; //当前时间s
        return vip_expire > 0 && vip_expire - l > 0;
    }

    public String getExchangeCoin() {
        return "需" + vip_exchange_coin + "金币";
    }

    public String getVipDayDesc() {
        return vip_exchange_time + "天VIP<font color= '#F3CF9E'>免广告权益</font>";
    }

    /**
     * An expiry of 0 shows the coin balance instead; otherwise the expiry date is shown with
     * "valid until" or "expired", wrapped in a font colour tag, so the result is HTML.
     */
    public String getTitleDesc() {
        if (vip_expire == 0) return "我的金币:" + this.coin;
        return "<font color= '#FFC66D'>" + (isVip() ? "有效期截止至 " : "已过期 ") + TimeUtils.longToStrMMDDHH(vip_expire * 1000) + "</font>";
    }
}
