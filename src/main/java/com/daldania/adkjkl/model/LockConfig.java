package com.daldania.adkjkl.model;

/**
 * Lock-screen settings from the server.
 */
public class LockConfig {
}
