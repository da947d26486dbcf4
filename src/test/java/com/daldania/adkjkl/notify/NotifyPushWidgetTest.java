/*
 * Drives the notification, push and widget code end to end under Robolectric. It checks what
 * reaches the notification manager, which activities and services are started, and what the
 * widget's RemoteViews show. setUp replaces the holder instances of three managers so each test
 * starts from fresh singletons, and tearDown stops the AppServer that agreeAtFirstStart starts.
 * The timer test swaps RxJava's computation scheduler for a TestScheduler and advances it by hand.
 * In finally it disposes the notification timer and restores the scheduler.
 */
package com.daldania.adkjkl.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.appwidget.IAppWidgetService;
import com.blankj.utilcode.util.Utils;
import com.daldania.adkjkl.R;
import com.daldania.adkjkl.manager.FrontNotifyManager;
import com.daldania.adkjkl.manager.UmengAuthManager;
import com.daldania.adkjkl.manager.WeatherManager;
import com.daldania.adkjkl.notify.service.LockNotificationService;
import com.daldania.adkjkl.widget.MyAppWidget;
import com.daldania.fastcleaner.manager.UMAdManager;
import com.daldania.fastcleaner.AppStartTest;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.AirConditionerActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.NotificationAdActivity;
import com.umeng.message.PushDelivery;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The permanent notification, its weather, push and the push banner page, and the home-screen
 * widget.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyPushWidgetTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The singletons of one process, built anew for this test's app.
        FrontNotifyManager.FrontNotifyHolder.instance = new FrontNotifyManager();
        WeatherManager.WeatherManagerHolder.instance = new WeatherManager();
        UmengAuthManager.UmengAuthManagerHolder.instance = new UmengAuthManager();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void serviceStartsWithTheAppAndShowsItsNotification() {
        // Started services come back one per call, in start order; the loop skips the others until
        // it reaches the notification service, and fails if the list runs out first.
        Intent started;
        do {
            started = Shadows.shadowOf(app).getNextStartedService();
            assertNotNull("the notification service was not started", started);
        } while (!LockNotificationService.class.getName().equals(started.getComponent().getClassName()));

        // The service is built with the very intent the app used, so its create step runs as it
        // would at a real start.
        LockNotificationService service = Robolectric.buildService(LockNotificationService.class, started).create().get();
        Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("正在守护您的手机", text(foreground));
        // The foreground notification's title is the app's label as the package manager loads it.
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(), title(foreground));
        // The same text is also posted under FrontNotify.NOTIFY_ID, not only as the foreground
        // notification.
        assertEquals("正在守护您的手机", text(shown(FrontNotify.NOTIFY_ID)));
    }

    @Test
    public void deliveredPushShowsItsNotificationWhoseClickOpensTheApp() throws Exception {
        // The push path is tested on an app that has agreed and fetched its start settings.
        AppStartTest.agreeAtFirstStart();
        JSONObject body = new JSONObject().put("title", "清理提醒").put("text", "垃圾过多").put("ticker", "清理")
                .put("builder_id", 1).put("after_open", "go_custom").put("custom", "clean");
        JSONObject extra = new JSONObject().put("jump_type", "2").put("jump_value", "/home/scanner_detail")
                .put("button_copywriting", "去清理");
        PushDelivery.deliver(app, new UMessage(new JSONObject().put("display_type", "notification")
                .put("body", body).put("extra", extra).put("msg_id", "uabc123456789012345678").put("random_min", 0)));
        // Runs whatever the delivery queued on the main looper before the notifications are read.
        ShadowLooper.idleMainLooper();

        Notification push = null;
        for (Notification n : Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Keeps the last notification on the umpush channel; notifications on other channels,
            // such as the permanent one, are ignored.
            if ("umpush".equals(n.getChannelId())) push = n;
        }
        assertNotNull("the push was not shown", push);
        // Applying the custom content view inflates it, so its TextViews can be read and its root
        // can be clicked.
        View view = push.contentView.apply(app, null);
        assertEquals("清理提醒", ((TextView) view.findViewById(R.id.notify_push_title)).getText().toString());
        assertEquals("去清理", ((TextView) view.findViewById(R.id.notify_push_button)).getText().toString());

        view.findViewById(R.id.notify_push_root).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the click opened nothing", opened);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), opened.getComponent());
        // The extra was sent as the string "2" but arrives on the launch intent as an int, so a
        // read with default 0 gives 2.
        assertEquals(2, opened.getIntExtra("jump_type", 0));
        assertEquals("/home/scanner_detail", opened.getStringExtra("jump_value"));
    }

    /**
     * Once the server's start settings allow them, the permanent notification's timer brings the
     * notification ad and the banner page, whose shown banner keeps it open for ten seconds; the
     * next turn, within their cool-down, brings neither.
     */
    @Test
    public void notificationTimerBringsThePushAdsOutsideTheirCoolDown() throws Exception {
        // With the computation scheduler replaced, every Rx timer on it waits for
        // clock.advanceTimeBy instead of real time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // Pausing and stopping the main screen puts the app in the background before the timer
            // turns.
            AppStartTest.agreeAtFirstStart().pause().stop();
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertNotNull("no notification ad", shownAd());
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(AirConditionerActivity.class.getName(), started.getComponent().getClassName());
            // Built with the started intent, so the page reads what the timer passed; it is held
            // as NotificationAdActivity, which AirConditionerActivity extends.
            NotificationAdActivity page = Robolectric.buildActivity(AirConditionerActivity.class, started).setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue("the banner ad was not shown", hasText(page.getWindow().getDecorView(), "AD"));
            // Idling 6 s and then 5 s more brackets the close: the page is open at 6 s and
            // finishing by 11 s.
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            assertFalse(page.isFinishing());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertTrue(page.isFinishing());

            // With every notification cancelled first, a non-null shownAd below could only come
            // from the second turn.
            app.getSystemService(NotificationManager.class).cancelAll();
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertNull(shownAd());
            assertNull(Shadows.shadowOf(app).getNextStartedActivity());

            // A new process the same day keeps what is left of the day's ads.
            int left = UMAdManager.getInstance().getNotificationCount();
            new UMAdManager();
            assertEquals(left, UMAdManager.getInstance().getNotificationCount());
        } finally {
            // Disposing the notification timer and resetting RxJavaPlugins keeps the TestScheduler
            // and its pending timer out of later tests, even after a failed assert.
            FrontNotifyManager.getInstance().timerDisposable.dispose();
            RxJavaPlugins.reset();
        }
    }

    /**
     * Looks up the notification ad by tag upush_ad and id 1; null means none is showing.
     */
    private Notification shownAd() {
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification("upush_ad", 1);
    }

    @Test
    public void widgetClickRunsItsOptimisationAndUpdatesTheWidget() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        List<RemoteViews> updates = new ArrayList<>();
        ComponentName widget = new ComponentName(app, MyAppWidget.class);
        // The manager's binder is swapped for a proxy that records each RemoteViews sent to
        // updateAppWidgetProvider for this provider, and answers every call with null.
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(IAppWidgetService.class.getClassLoader(),
                new Class<?>[]{IAppWidgetService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateAppWidgetProvider") && widget.equals(args[0])) {
                        updates.add((RemoteViews) args[1]);
                    }
                    return null;
                }));
        // Creating the widget runs its provider's update; afterwards currentProgress reads 80 and
        // at least one update has been captured.
        Shadows.shadowOf(manager).createWidget(MyAppWidget.class, R.layout.layout_app_widget);
        assertEquals(80, MyAppWidget.currentProgress);
        assertFalse(updates.isEmpty());

        // The user taps the widget as the home screen shows it.
        updates.clear();
        // MyAppWidget.remoteViews holds the views the widget built last; inflating them gives a
        // real root to click.
        MyAppWidget.remoteViews.apply(app, null).findViewById(R.id.app_widget_root).performClick();
        ShadowLooper.idleMainLooper();
        // The ring moves step by step: right after the click it is still on its way.
        assertTrue("the ring jumped to its end at once", MyAppWidget.isUpdate);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two seconds on, the ring has gone down to between 50 and 60.
        assertTrue("progress " + MyAppWidget.currentProgress,
                MyAppWidget.currentProgress >= 50 && MyAppWidget.currentProgress <= 60);
        assertEquals("已优化完成", ShadowToast.getTextOfLatestToast());
        assertFalse("the widget was not updated", updates.isEmpty());
        // The ring drawn last shows the new value.
        float sweep = Shadows.shadowOf(MyAppWidget.canvas).getDrawnArc(0).sweepAngle;
        // A full ring is 360° for 100, so each point is 3.6°: at 55 the arc must sweep 198°.
        assertEquals(3.6f * MyAppWidget.currentProgress, sweep, 0.01f);
    }

    /**
     * Searches the view tree depth-first; contentEquals compares the TextView's CharSequence by
     * its characters, whatever its type.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no notification with that id is posted.
     */
    private Notification shown(int id) {
        return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    /**
     * String.valueOf turns a missing extra into the text "null" rather than throwing.
     */
    private static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
