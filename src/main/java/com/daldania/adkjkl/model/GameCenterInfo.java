/*
 * Describes one game entry with cover and banner images, name, description, button text, a launch
 * schema and a last-played time. It can format that time for display and copy itself.
 */
package com.daldania.adkjkl.model;

import com.daldania.adkjkl.common.utils.TimeUtils;

public class GameCenterInfo implements Cloneable {
    public String img_cover;
    public String banner;
    public String name;
    public String desc;
    /**
     * Holds the label meaning "Start now" until something overwrites it.
     */
    public String btn_text = "立即开始";
    public String schema;

    /**
     * time is multiplied by 1000 before it is passed to TimeUtils.longToStrMMDDHH; because time is
     * a long, the product stays in long arithmetic, so 1700000000 becomes 1700000000000 without
     * int overflow.
     */
    public String getLastPlayTime() {
        return "上次畅玩时间 " + TimeUtils.longToStrMMDDHH(time * 1000);
    }

    public long time;

    @Override
    public String toString() {
        // banner and time are left out of this string.
        return "GameCenterInfo{" +
                ", img_cover='" + img_cover + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", btn_text='" + btn_text + '\'' +
                ", schema='" + schema + '\'' +
                '}';
    }

    @Override
    public GameCenterInfo clone() {
        try {
            return (GameCenterInfo) (super.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        GameCenterInfo gameCenterInfo = new GameCenterInfo();
        gameCenterInfo.img_cover = this.img_cover;
        gameCenterInfo.banner = this.banner;
        gameCenterInfo.name = this.name;
        gameCenterInfo.desc = this.desc;
        gameCenterInfo.btn_text = this.btn_text;
        gameCenterInfo.schema = this.schema;
        gameCenterInfo.time = this.time;
        return gameCenterInfo;
    }
}
