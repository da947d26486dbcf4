package com.elneren.get.model;

/**
 * The network response holding a position's ad config.
 */
public class NetAdInfo {
}
