package com.daldania.adkjkl.vitro;

import com.daldania.basecommon.utils.CommonLog;

public class VitroLog extends CommonLog {

    /**
     * Both methods drop the message, so nothing is logged through this class.
     */
    public static void d(String message) {
    }

    public static void e(String message) {
    }

}
