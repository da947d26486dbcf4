package com.elneren.get.model;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One position's cached ads, keyed by sid.
 */
public class CacheAdInfo {
    public Map<String, List<CacheAdInfoChild>> cache = new ConcurrentHashMap<>();
}
