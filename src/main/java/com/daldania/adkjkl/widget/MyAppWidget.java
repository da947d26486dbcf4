/*
 * Draws a ring-shaped progress gauge into one shared static bitmap and pushes it to every placed
 * instance of this home-screen widget through RemoteViews. onUpdate must run first: it builds
 * remoteViews with a click broadcast to AppWidgetReceiver, sets the stroke sizes and arcRect, and
 * draws the starting value of 80. Until then, update draws nothing. A tap reaches updateAnim,
 * which sets isUpdate. decreaseProgress then counts displayProgress down to 0, one frame every 10
 * ms on the static handler, and increaseProgress climbs to targetProgress, stores it in
 * currentProgress and clears isUpdate. All state is static and shared by the provider and the
 * receiver.
 */
package com.daldania.adkjkl.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.daldania.adkjkl.R;
import com.daldania.adkjkl.common.utils.NoFastClickUtils;
import com.daldania.adkjkl.tracking.CommonEvent;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.SharedPrefsUtil;

public class MyAppWidget extends AppWidgetProvider {

    public static int size;
    public static int currentProgress;
    public static int displayProgress = 0;
    public static int targetProgress;
    public static int progressStrokeWidth;
    public static int bgStrokeWidth;
    public static Bitmap bitmap;
    public static RectF arcRect;
    public static Paint paint;
    public static int arcInset;
    public static RemoteViews remoteViews;
    public static Canvas canvas;

    /**
     * Counts increase steps and is never reset between animations, so the first +4 step of a new
     * climb can come early.
     */
    public static int tickCount;
    public static int center;
    public static SweepGradient sweepGradient;
    /**
     * Set by updateAnim and cleared only when increaseProgress reaches the target; while it is
     * set, taps are ignored.
     */
    public static boolean isUpdate;

    public static boolean isCreated;

    /**
     * Posts each animation frame 10 ms after the previous one.
     */
    public static Handler handler = new Handler();

    /**
     * Builds the shared stroke paint with round caps at the current progressStrokeWidth, which is
     * 0 until onUpdate sets it; update later switches its width and shader for each ring.
     */
    public static Paint createPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(progressStrokeWidth);
        return paint;
    }

    static {
        // The bitmap is created once and drawn over on every frame without being cleared; the
        // wider background ring, painted first, is what covers the previous arc.
        size = DensityUtils.dp2px(40.0F);
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * Steps the display toward the target and draws each value: +1 per call, and +4 on every tenth
     * call. A +4 step is held at the target, so the last drawn value is the target; the finishing
     * call then stores it. It also clears isUpdate so clicks work again.
     */
    public static void increaseProgress(final Context context) {
        if (displayProgress >= targetProgress) {
            isUpdate = false;
            currentProgress = targetProgress;
            displayProgress = targetProgress;
            Toast.makeText(context.getApplicationContext(), "已优化完成", Toast.LENGTH_SHORT).show();
            return;
        }
        // Starting from 0, the calls draw 1 through 9 and then 13, so each ten calls add 13;
        // reaching 55 takes 43 frames.
        tickCount++;
        if (tickCount >= 10) {
            displayProgress += 4;
            tickCount = 0;
        } else {
            displayProgress++;
        }
        if (displayProgress > 100) {
            displayProgress = 100;
        }
        // updateAnim caps targets at 60, so this clamp, not the 100 limit, is the one that binds;
        // it keeps a +4 step from overshooting.
        if (displayProgress > targetProgress) {
            displayProgress = targetProgress;
        }

        update(context, displayProgress);
        handler.postDelayed(() -> increaseProgress(context), 10);
    }

    /**
     * Counts down by 4 per frame above 10 and by 1 at or below it, drawing each value; from 80 it
     * draws 76, 72 … 12, 8, 7 … 0, which is 26 frames.
     */
    public static void decreaseProgress(final Context context) {
        if (displayProgress <= 10) {
            displayProgress--;
        } else {
            displayProgress -= 4;
        }
        if (displayProgress < 0) {
            displayProgress = 0;
        }
        update(context, displayProgress);
        if (displayProgress <= 0) {
            displayProgress = 0;
            increaseProgress(context);//进度条如果动画下降到0，则开始动画上升到目标进度
        } else {
            handler.postDelayed(() -> decreaseProgress(context), 10);
        }
    }

    //桌面插件更新方法
    public synchronized static void update(Context context, int num) {
        // Nothing is drawn until onUpdate has built remoteViews.
        try {
            if (remoteViews == null) {
                return;
            }
            // A fresh Canvas on each call discards the rotation applied below; reusing one would
            // add another -90° every frame.
            canvas = new Canvas(bitmap);

            if (paint == null) {
                paint = createPaint();
            }
            paint.setShader(null);
            paint.setStrokeWidth(bgStrokeWidth);
            paint.setColor(Color.parseColor("#DEE3E0"));//背景圆环颜色
            //背景圆环
            canvas.drawCircle(size / 2, size / 2, (size - bgStrokeWidth) / 2 - DensityUtils.dp2px(2.0F), paint);

            // Above 60 the arc uses a warm gradient, otherwise a green-to-blue one; because taps
            // cap the target at 60, only the starting value and the early part of the descent are
            // warm.
            sweepGradient = new SweepGradient(size / 2, size / 2, new int[]{
                    Color.parseColor(num > 60 ? "#faa357" : "#47f87b"), Color.parseColor(num > 60 ? "#fd6356" : "#006FE4")}, null);
            //前景圆环
            paint.setShader(sweepGradient);
            paint.setStrokeWidth(progressStrokeWidth);
            // Rotating by -90° moves angle 0 from three o'clock to twelve, so the arc grows
            // clockwise from the top.
            canvas.rotate(-90, size / 2, size / 2);
            // At 3.6° per unit, 100 maps to a full circle and 55 sweeps 198°.
            float sweepAngle = 3.6f * num;
            canvas.drawArc(arcRect, 0, sweepAngle, false, paint);
            // An immutable copy is handed over, so frames drawn later into the shared bitmap do
            // not change the image already given to RemoteViews.
            remoteViews.setImageViewBitmap(R.id.app_widget_progress, bitmap.copy(Bitmap.Config.ARGB_8888, false));

            //更新桌面插件
            AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, MyAppWidget.class), remoteViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手动点击更多的方法
     */
    public synchronized static void updateAnim(Context context, int num) {
        // A tap made while an animation runs is dropped.
        if (isUpdate) {
            return;
        }
        isUpdate = true;
        // Targets above 60 are cut to 60, so a tap animation never ends above 60.
        targetProgress = num > 60 ? 60 : num;
        // The animation starts from the last stored value and runs down to 0 before climbing.
        displayProgress = currentProgress;
        decreaseProgress(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super routes the standard widget actions to callbacks such as onUpdate before the checks
        // below run.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_DELETED)
                || TextUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_DISABLED)) {
            isCreated = false;
            // Resetting the preference lets the next onUpdate log the added event again.
            SharedPrefsUtil.putBoolean(context, "key_appwidget_add", false);

            // If NoFastClickUtils.isFastClick() reports true, only the removal event is skipped;
            // the flag and the preference have already been reset.
            if (NoFastClickUtils.isFastClick()) {
                return;
            }
            CommonEvent.print("DeskTopBoostAppwidgetRemoved");
        } else if (TextUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                || TextUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                || TextUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                || TextUtils.equals(action,AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)) {
            isCreated = true;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        try {
            // The preference makes the added event fire once per placement rather than on every
            // update.
            if(!SharedPrefsUtil.getBoolean(context, "key_appwidget_add", false)) {
                CommonEvent.print("HomePageBoostAppwidgetAdded");
                SharedPrefsUtil.putBoolean(context, "key_appwidget_add", true);
            }
            isCreated = true;
            Intent updateIntent = new Intent(context, AppWidgetReceiver.class);
            PendingIntent updatePendingIntent = PendingIntent.getBroadcast(context, 0,
                    updateIntent, 0);
            // The views, the click target and the sizes are rebuilt on each onUpdate, and
            // currentProgress goes back to 80, discarding any earlier result.
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_app_widget);
            remoteViews.setOnClickPendingIntent(R.id.app_widget_root, updatePendingIntent);
            currentProgress = 80;//起始显示内存占用进度
            size = DensityUtils.dp2px(40.0F);
            progressStrokeWidth = DensityUtils.dp2px(4.0F);
            bgStrokeWidth = DensityUtils.dp2px(5.0F);
            arcInset = DensityUtils.dp2px(3.0F);
            paint = createPaint();
            // The rect is inset by half the stroke plus arcInset so the stroke stays inside the
            // bitmap; with 40, 4 and 3 dp it spans 5 to 35 dp, a 15 dp radius.
            arcRect = new RectF(progressStrokeWidth / 2 + arcInset, progressStrokeWidth / 2 + arcInset, size - progressStrokeWidth / 2 - arcInset, size - progressStrokeWidth / 2 - arcInset);
            center = size / 2;

            update(context, currentProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
