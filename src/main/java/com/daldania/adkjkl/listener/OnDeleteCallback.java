/*
 * One-method callback whose delete receives a single int index.
 */
package com.daldania.adkjkl.listener;

public interface OnDeleteCallback {
    void delete(int index);
}
