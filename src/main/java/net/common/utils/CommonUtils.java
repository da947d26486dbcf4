package net.common.utils;

import android.content.Context;
import android.os.PowerManager;
import android.widget.Toast;

public class CommonUtils {

    /**
     * @return whether the screen is on, or null when it can't be read.
     */
    public static Boolean isScreenOn(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm.isInteractive();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
