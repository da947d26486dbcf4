/*
 * One-method callback delivering an untyped Object chosen by the caller.
 */
package com.daldania.adkjkl.listener;

public interface OnCompleteListener {
    void onCallback(Object obj);
}
