/*
 * Describes one ad slot: the platform id pid (one of the PID_ constants), the platform's ad id
 * sid, the render type, bid, sort order, timeout and display fields such as image and url.
 * PreLoadHelper caches ads under sid, and CacheAdInfoChild copies bid as its sort key. The
 * constructors set either pid and sid with a render type, or pid with an image and a url.
 */
package com.elneren.get.model;

public class AdData {
    public static final int PID_OWN = 5;

    /**
     * 穿山甲（头条广告）
     */
    public static final int PID_CSJ = 1;
    /**
     * 广点通（广点通广告）
     */
    public static final int PID_GDT = 2;
    /**
     * 快手广告
     */
    public static final int PID_KUAISHOU = 3;
    /**
     * 推啊
     */
    public static final int PID_TUIA = 4;

    /**
     * 百度广告
     */
    public static final int PID_BAIDU = 6;
    /**
     * 美数广告
     */
    public static final int PID_MEISHU = 7;
    /**
     * 格隆数字营销
     */
    public static final int PID_GRO_MORE = 8;

    /**
     * 蓝人科技
     */
    public static final int PID_LANREN = 9;


    /**
     * 杭州搜趣
     */
    public static final int PID_SiGMOB = 10;
    /**
     * 平台方广告位id
     */
    public int pid;

    /**
     * 平台方广告id
     */
    public String sid;

    /**
     * 成本
     */
    public String textSid;

    /**
     * 平台方广告二次聚合
     */
    public String ad_aggregate_sid;

    /**
     * 平台方广告位二次聚合
     */
    public int ad_aggregate_pid;

    //是否是原生
    public int render_type;

    /**
     * 广告图片
     */
    public String image;

    /**
     * 点击url
     * 本地广告
     */
    public String url;

    /**
     * 广告渲染 层级
     */
    public int rid;

    /**
     * 本身竞价
     */
    public float bid;
    /**
     * 平台方广告返回
     * 1 : 优先级最高 内部计算
     */
    public int sort;

    public String special_code;

    /**
     * 是否预准备
     */
    public boolean isPool;

    /**
     * 超时时间
     */
    public int timeout;
    /**
     * When positive, this overrides the aggregation's type when PreLoadHelper caches the ad; zero
     * or below falls back to aggregation.type.
     */
    public int type;

    /**
     * 1:模板  2:原生
     */
    public static final int RENDER_TYPE_MUBAN = 1;
    public static final int RENDER_TYPE_NATIVE = 2;



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int style_type;

    @Deprecated
    public AdData(int pid, String sid) {
        // Defaults render_type to RENDER_TYPE_MUBAN, the template mode.
        this(pid, sid, RENDER_TYPE_MUBAN);
    }

    @Deprecated
    public AdData(int pid, String sid, int render_type) {
        this.pid = pid;
        this.sid = sid;
        this.render_type = render_type;
    }

    /**
     * Leaves sid null and render_type 0, so render_type matches neither RENDER_TYPE_ constant.
     */
    @Deprecated
    public AdData(int pid, String image, String url) {
        this.pid = pid;
        this.image = image;
        this.url = url;
    }

    /**
     * Prints every instance field, from pid to style_type; the static constants are left out.
     */
    @Override
    public String toString() {
        return "AdData{" +
                "pid=" + pid +
                ", sid='" + sid + '\'' +
                ", textSid='" + textSid + '\'' +
                ", ad_aggregate_sid='" + ad_aggregate_sid + '\'' +
                ", ad_aggregate_pid=" + ad_aggregate_pid +
                ", render_type=" + render_type +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", rid=" + rid +
                ", bid=" + bid +
                ", sort=" + sort +
                ", special_code='" + special_code + '\'' +
                ", isPool=" + isPool +
                ", timeout=" + timeout +
                ", type=" + type +
                ", style_type=" + style_type +
                '}';
    }
}
