/*
 * Handles a tap on the widget by picking a random target from the last stored progress and
 * starting MyAppWidget's animation, unless one is already running, then logs the click.
 */
package com.daldania.adkjkl.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldania.adkjkl.tracking.CommonEvent;
import com.daldania.adkjkl.utils.NumberUtils;

/**
 * @ClassName AppWidgetReceiver
 * @Description 手动触发更新桌面插件
 */
public class AppWidgetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (MyAppWidget.isUpdate) {
            return;
        }
        int num = MyAppWidget.currentProgress;
        // The window sits 15 to 10 below the current value, with min clamped to 35–50 and max to
        // 40–60; from 80 this gives 50–60, and from 55 it gives 40–45.
        int max = num - 10;
        int min = num - 15;
        if (min < 35) {
            min = 35;
        }
        if (max < 40) {
            max = 40;
        }
        if (min > 50) {
            min = 50;
        }
        if (max > 60) {
            max = 60;
        }
        int targetProgress = NumberUtils.randomNum(min, max);
        MyAppWidget.updateAnim(context, targetProgress);
        CommonEvent.print("DeskTopBoostAppwidgetClick");
    }
}
