/*
 * Builds the text, icon and button label for a confirm-exit prompt from a type code from 0 to 6
 * and the numeric field that type needs. getDesc returns markup with the number wrapped in a red
 * font tag, so it must be rendered as HTML to show the colour.
 */
package com.daldania.adkjkl.model;

import com.daldania.adkjkl.R;

public class ExitInfo {
    // 默认0：一键清理
    public static final int TYPE_EXIT0 = 0;
    /**
     * 病毒查杀
     */
    public static final int TYPE_EXIT1 = 1;

    /**
     * 立即扫描：超过天数未扫描病毒
     */
    public static final int TYPE_EXIT2 = 2;
    /**
     * cpu降温
     */
    public static final int TYPE_EXIT3 = 3;
    /**
     * 一键加速
     */
    public static final int TYPE_EXIT4 = 4;
    /**
     * 图片无用文件：
     * “发现  X  张其他应用偷偷下载的图片，需立即清理！”
     */
    public static final int TYPE_EXIT5 = 5;
    /**
     * 微信专清
     */
    public static final int TYPE_EXIT6 = 6;

    /**
     * Starts at -1, which matches no case: getDesc and getBtnDesc then return an empty string, and
     * getIconRes falls back to the garbage-cleaning icon.
     */
    public int type = -1;
    public int intervalVirusKillingDay;         //超过天数未扫描病毒，手机可能存在风险！
    public int virusAmount;        //病毒风险个数
    public int cpuTemperature;//温度
    public int ramAppSize; //卡顿应用数
    public long wxSize;  //微信缓存大小
    public int imgSize; //  其他应用偷偷下载的图片数量


    /**
     * The title, meaning "Confirm exit?", is the same for every type.
     */
    public String getTitle() {
        return "确认退出?";
    }

    /**
     * Types 1 to 5 each insert exactly one field; for example, type 3 with cpuTemperature 45 gives
     * a message with "45°C" in red. Types 0 and 6 have no case and, like any unknown type, get an
     * empty description.
     */
    public String getDesc() {
        switch (type) {
            case TYPE_EXIT1:
                return "发现<font color= '#FD0300'>" + virusAmount + "个风险</font>待修复，隐私信息失去保护！";
            case TYPE_EXIT2:
                return "超过<font color= '#FD0300'>" + intervalVirusKillingDay + "天</font>未扫描病毒，手机可能存在风险！";
            case TYPE_EXIT3:
                return "电池温度已超过<font color= '#FD0300'>" + cpuTemperature + "°C</font>，手机急需降温！";
            case TYPE_EXIT4:
                return "发现<font color= '#FD0300'>" + ramAppSize + "个应用</font>正在偷偷运行，导致手机卡顿！";
            case TYPE_EXIT5:
                return "发现<font color= '#FD0300'>" + imgSize + "张</font>其他应用偷偷下载的图片，需立即清理！";
        }
        return "";
    }

    /**
     * Types 1 and 2 share the virus icon; the return after the switch repeats the type-0 icon, so
     * a code outside 0 to 6 still gets a drawable.
     */
    public int getIconRes() {
        switch (type) {
            case TYPE_EXIT0:
                return R.drawable.ic_exit_garbage;
            case TYPE_EXIT1:
            case TYPE_EXIT2:
                return R.drawable.monitor_icon_virus_amount_ic;
            case TYPE_EXIT3:
                return R.drawable.ic_exit_cpu;
            case TYPE_EXIT4:
                return R.drawable.ic_exit_ram;
            case TYPE_EXIT5:
                return R.drawable.ic_exit_img_useless;
            case TYPE_EXIT6:
                return R.drawable.ic_exit_wxclean;
        }
        return R.drawable.ic_exit_garbage;
    }

    /**
     * Each type from 0 to 6 has its own label; any other value gives an empty string.
     */
    public String getBtnDesc() {
        switch (type) {
            case TYPE_EXIT0:
                return "一键清理";
            case TYPE_EXIT1:
                return "立即查杀";
            case TYPE_EXIT2:
                return "立即扫描";
            case TYPE_EXIT3:
                return "立即降温";
            case TYPE_EXIT4:
                return "一键加速";
            case TYPE_EXIT5:
                return "立即清理";
            case TYPE_EXIT6:
                return "清理垃圾";
        }
        return "";
    }
}
