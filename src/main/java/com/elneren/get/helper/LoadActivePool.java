/*
 * Each getInstance call creates a separate LoadActivePool; load takes an ad position index.
 */
package com.elneren.get.helper;

/**
 * 加载广告池
 */
public class LoadActivePool {

    public static LoadActivePool getInstance() {
        LoadActivePool activePool;
        activePool = new LoadActivePool();
        return activePool;
    }


    public void load(int position) {

    }
}
