/*
 * One-method callback delivering one untyped Object, which implementers must cast themselves.
 */
package com.daldania.adkjkl.listener;

public interface OnAppChangeListener {
    void onAppChangeCallback(Object obj);
}
