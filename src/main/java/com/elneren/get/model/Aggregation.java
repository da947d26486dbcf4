package com.elneren.get.model;

import java.util.List;

/**
 * One ad position's mediation config: the ad type shown there, its timeouts (seconds) and the
 * platform ads to request, one AdData each.
 */
public class Aggregation {
    public int type;
    public int style_type;
    public int fast_render;
    public float request_timeout;
    public float total_request_timeout;
    public int reporting_status;
    public int prob_click;
    public List<AdData> data;

    /**
     * Styles 401 to 403 show a native ad as a full-screen splash (NativeSplashView).
     */
    public boolean isSplashStyle() {
        return style_type >= 401 && style_type <= 403;
    }

    @Override
    public String toString() {
        return "Aggregation{" +
                "type=" + type +
                ", style_type=" + style_type +
                ", fast_render=" + fast_render +
                ", request_timeout=" + request_timeout +
                ", total_request_timeout=" + total_request_timeout +
                ", reporting_status=" + reporting_status +
                ", prob_click=" + prob_click +
                ", data=" + data +
                '}';
    }
}
