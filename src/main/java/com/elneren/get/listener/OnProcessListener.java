package com.elneren.get.listener;

/**
 * Progress and outcome of AdRequest.systemProcess.
 */
public interface OnProcessListener {
    void response(int process);

    void onSuccess();

    void onError(String msg);
}
