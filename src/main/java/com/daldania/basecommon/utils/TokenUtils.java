package com.daldania.basecommon.utils;

public class TokenUtils {

    /**
     * The signed-in user's id. The app has no sign-in, so there is no user: 0.
     */
    public static int getUserID() {
        return 0;
    }
}
