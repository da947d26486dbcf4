package com.daldania.ad.listener;

import com.elneren.get.model.Parameters;

/**
 * Told when a reward video could not be filled, so the next platform can be tried.
 */
public interface OnFillErrorListerner {
    void onFillError(Parameters parameters);
}
