/*
 * Static ad entry points that each give a fixed answer: every boolean check returns false except
 * isEmptyActive, which returns true, and preInit does nothing.
 */
package com.elneren.get.utils;

import android.app.Activity;
import android.app.Application;

public class AdGet {

    public static void preInit(Application application, String[] adType, boolean isReUserInfo,
                               String umengKey, String huaweiKey) {


    }

    public static boolean isAdVitro(Activity activity) {

        return false;

    }

    public static boolean isGdtFsVideo(Activity activity) {
        return false;
    }

    public static boolean isEmptyActive() {
        return true;
    }

    public static boolean isTopAdActive(Activity activity) {
        return false;
    }

    /**
     * Calls toNext right away on the caller's thread; a null listener throws NullPointerException.
     */
    public static void doActive(OnActiveListener activeListener) {

        activeListener.toNext();

    }

    public static boolean isRoGuide(Activity activity) {
        return false;
    }

    public interface OnActiveListener {
        void toNext();
    }

}
