/*
 * Wraps an Android CountDownTimer so that a listener, which may be null, gets each tick and the
 * final finish. The timer is built in the constructor and starts counting only when start is
 * called.
 */
package com.daldania.adkjkl.utils;

import android.os.CountDownTimer;

/**
 * A countdown of millisInFuture that reports every countDownInterval, then finishes.
 */
public class CountDownUtils {

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public final CountDownTimer timer;

    public CountDownUtils(long millisInFuture, long countDownInterval, OnCountDownListener listener) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A null listener lets the timer run to its end without reporting anything.
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public void start() {
        timer.start();
    }
}
