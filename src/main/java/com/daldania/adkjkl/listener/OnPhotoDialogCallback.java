/*
 * One-method callback whose dismiss receives a single int size.
 */
package com.daldania.adkjkl.listener;

public interface OnPhotoDialogCallback {
    void dismiss(int size);
}
