package com.daldania.adkjkl.model;

import android.content.Context;

/**
 * An out-of-app page request: the action to run and the context it runs from.
 */
public class VitroInfo {
    public int action;
    public Context activity;
}
