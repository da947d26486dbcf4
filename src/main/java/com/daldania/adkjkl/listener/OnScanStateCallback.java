/*
 * Eight-method callback with three argument-free signals and five methods that each pass one long
 * value, such as memory or storage totals.
 */
package com.daldania.adkjkl.listener;

public interface OnScanStateCallback {
    void copyDbFileComplete();

    void cleanOver();

    void scanOver();

    void interuptClean(long size);

    void showTotalMemory(long total);

    void showTotalStorage(long total);

    void countUseStorage(long use);

    /**
     * 获取内存数据
     */
    void countRunningMemory(long use);
}
