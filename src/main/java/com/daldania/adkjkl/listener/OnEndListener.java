/*
 * Argument-free one-method callback that delivers no data, only the call itself.
 */
package com.daldania.adkjkl.listener;

public interface OnEndListener {
    void onEnd();
}
