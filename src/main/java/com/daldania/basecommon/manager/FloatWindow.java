package com.daldania.basecommon.manager;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

/**
 * The app's floating window, drawn over other apps.
 */
public class FloatWindow {

    private View floatView;

    private static class Holder {
        private static final FloatWindow INSTANCE = new FloatWindow();
    }

    public static FloatWindow getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Whether the app may draw over other apps. Before Android 6 the permission is granted at
     * install.
     */
    public boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Removes the floating window if one is showing.
     */
    public void dismiss() {
        View view = floatView;
        floatView = null;
        if (view == null || view.getParent() == null) return;
        try {
            WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
