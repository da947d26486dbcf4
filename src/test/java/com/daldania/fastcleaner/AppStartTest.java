package com.daldania.fastcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.Utils;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.common.manager.StartInfoManager;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.manager.FrontNotifyManager;
import com.daldania.adkjkl.manager.WeatherManager;
import com.daldania.adkjkl.notify.FrontNotify;
import com.daldania.basecommon.utils.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the manifest's launcher activity, as a home screen would, and sees activity_main. */
    public static Activity startLauncher() throws Exception {
        return launch().get();
    }

    private static ActivityController<? extends Activity> launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /**
     * A new user's first start with the server stand-in running: the user agrees when asked, and
     * the app fetches the server's start settings. Pages the main screen opened are drained.
     */
    public static ActivityController<? extends Activity> agreeAtFirstStart() throws Exception {
        AppServer.start();
        ActivityController<? extends Activity> main = launch();
        answerAgreement(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> StartInfoManager.getInstance().getStartInfo().outside_open == 1);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return main;
    }

    private static void answerAgreement(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Background work runs on real threads: waits for it, at most a minute, running the main looper meanwhile. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.nanoTime() + 60_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < until) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherShowsTheMainScreen() throws Exception {
        Activity activity = startLauncher();
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertNotNull(activity.findViewById(R.id.rel_container));
        assertNotNull(((MainActivity) activity).binding.rgBottom);
    }

    /** Agreed at the first start: the start settings, the memory text and the weather come. */
    @Test
    public void firstStartAsksForTheAgreementThenStartsWhatWaitsForIt() throws Exception {
        // The singletons of one process, built anew for this test's app.
        FrontNotifyManager.FrontNotifyHolder.instance = new FrontNotifyManager();
        WeatherManager.WeatherManagerHolder.instance = new WeatherManager();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            MainActivity main = (MainActivity) agreeAtFirstStart().get();
            assertTrue(CommonUtils.canDoSomething());
            assertEquals(0, App.getInstance().getTime());
            assertEquals(1, MMKVUtil.get("floating_window_permission_open", 0));
            // The permanent notification shows the CPU and memory, then the weather at its
            // timer's first turn.
            assertTrue(shownText(main, Notification.EXTRA_TITLE).startsWith("CPU温度 "));
            assertNotEquals("内存占用 0%", shownText(main, Notification.EXTRA_TEXT));
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            waitFor(() -> "北京 晴".equals(shownText(main, Notification.EXTRA_TITLE)));
        } finally {
            FrontNotifyManager.getInstance().timerDisposable.dispose();
            RxJavaPlugins.reset();
            AppServer.stop();
        }
    }

    private static String shownText(Activity activity, String extra) {
        Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(FrontNotify.NOTIFY_ID);
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(extra));
    }

    /** Declined: the app stays in its standard mode, and the next start asks again. */
    @Test
    public void declinedAgreementIsAskedAgainAtTheNextStart() throws Exception {
        startLauncher();
        answerAgreement(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(CommonUtils.isStandard());
        Dialog asked = ShadowDialog.getLatestDialog();
        startLauncher();
        assertNotSame(asked, ShadowDialog.getLatestDialog());
        answerAgreement(DialogInterface.BUTTON_POSITIVE);
        assertTrue(CommonUtils.canDoSomething());
    }
}
