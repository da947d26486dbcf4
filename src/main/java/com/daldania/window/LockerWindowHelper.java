package com.daldania.window;

import net.app.BaseApp;

/**
 * Call state for the lock screen: it is not shown during a call, and a call closes it.
 */
public class LockerWindowHelper {
    private static final LockerWindowHelper INSTANCE = new LockerWindowHelper();

    private boolean inCall;

    public static LockerWindowHelper getInstance() {
        return INSTANCE;
    }

    public void setInCallStatus(boolean inCall) {
        boolean callStarted = inCall && !this.inCall;
        this.inCall = inCall;
        if (callStarted) {
            // 8670003: a call, which closes the lock screen
            BaseApp.get().getBus().post(8670003);
        }
    }

    public boolean isInCall() {
        return inCall;
    }
}
