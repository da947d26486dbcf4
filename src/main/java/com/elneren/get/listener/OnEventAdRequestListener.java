/*
 * Receives per-position request events: page shows, new-install protection with a pid, daily
 * counts, time-interval limits, polling pond cleanup and additions, and default network timeouts.
 */
package com.elneren.get.listener;

public interface OnEventAdRequestListener {

    void pageShow(int position);

    void adNewInstalProtect(int position, int pid);

    void adCount(int position, int todayCount);

    void adTimeInterval(int position, int limitTime);

    void adNoe(int position);

    void cleanPollingPond(int position);

    void addPollingPond(int position);

    void adDefNetTimeOut(int position);
}
