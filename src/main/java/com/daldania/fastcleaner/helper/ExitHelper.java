package com.daldania.fastcleaner.helper;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;

import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.widget.MyAppWidget;
import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Prompts that may come up while leaving or idling on the home page.
 */
public class ExitHelper {

    /**
     * Asks the launcher once to add the desktop widget. Returns true when the prompt was shown.
     */
    public static boolean isAppWidgetShow(Activity activity) {
        if (activity == null || MMKVUtil.get(Constants.KEY_APP_WIDGET_ADD, false)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        MMKVUtil.set(Constants.KEY_APP_WIDGET_ADD, true);
        return manager.requestPinAppWidget(new ComponentName(activity, MyAppWidget.class), null, null);
    }
}
