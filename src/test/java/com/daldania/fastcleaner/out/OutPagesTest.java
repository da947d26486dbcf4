/*
 * Drives the app's out-of-app pages end to end. Each test turns the start switches on through
 * AppStartTest, then sends a system broadcast or changes a shadowed system service. It takes the
 * activity intent the app's receiver asked for, builds that activity and advances the main
 * looper's clock, then reads the texts of the dialog or page it shows. Static process flags are
 * cleared before the class and after every test, so the receivers register again with each test's
 * Application; ScreenLockerTest reuses that same reset.
 */
package com.daldania.fastcleaner.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.daldania.adkjkl.App;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.AppStartTest;
import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;
import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;
import com.daldania.fastcleaner.monitor.dialog.MonitorBusDialog;
import com.daldania.fastcleaner.monitor.dialog.MonitorWiFiDialog;
import com.daldania.fastcleaner.phone.ClientPhoneHangUpActivity;
import com.daldania.fastcleaner.power.ClientPowerBVersion02Activity;
import com.daldania.lock.LockScreenSDK;
import com.main.ScreenMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;
import screen.locker.core.ScreenLockerObserver;

/**
 * The out-of-app pages, each opened by the system broadcast its receiver (registered by the app's
 * start) takes, and run to their result.
 */
@RunWith(RobolectricTestRunner.class)
public class OutPagesTest {
    /**
     * The Application Robolectric made for the current test, set in setUp and used to send
     * broadcasts and to read the activities the app asked to start.
     */
    private Application app;

    /**
     * Robolectric creates an Application per test in one process; the app's start registers its
     * receivers once per process. Clearing those once-flags lets each test's App start as a fresh
     * process would.
     */
    @BeforeClass
    public static void freshProcess() throws Exception {
        // Each flag cleared here is static, so it outlives the Application that set it; the method
        // is public and static so that ScreenLockerTest's reset can call it too.
        OutReceivers.registered = false;
        LockScreenSDK.hasInit = false;
        ScreenMonitor.getInstance().unregister(ScreenLockerObserver.INSTANCE, null);
        // started is a private field of the ScreenMonitor singleton, so it is reset through
        // reflection after the observer is unregistered; if the field is renamed, getDeclaredField
        // throws NoSuchFieldException and every test of the class fails here.
        Field started = ScreenMonitor.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(ScreenMonitor.getInstance(), false);
        App.pm = null;
    }

    @After
    public void tearDown() throws Exception {
        // Stops AppServer, then clears the static flags again; the @BeforeClass run happens only
        // once for the whole class, so every later test depends on this call.
        AppServer.stop();
        freshProcess();
    }

    @Before
    public void setUp() {
        // Utils.init is given the current test's Application, since the one from the previous test
        // is gone.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    /**
     * The user agreed at the first start, whose start settings from the server switch the new
     * pages on, and left the app.
     */
    private void switchesOn() throws Exception {
        // pause then stop moves the agreed activity to the background, as when the user leaves the
        // app.
        AppStartTest.agreeAtFirstStart().pause().stop();
    }

    private Intent nextStarted() {
        // Running the main looper first lets receivers and posted tasks make their start requests;
        // each call consumes one recorded intent and returns null when none is waiting.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Creates the page the intent names and lets its clock run for the given seconds. */
    private Activity open(Intent intent, int seconds) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity, so an
        // intent naming some other class fails the test here.
        Class<? extends Activity> page =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the page's layout exists
        // before its clock is advanced.
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        idle(seconds);
        return activity;
    }

    private static void idle(int seconds) {
        // Advances in 100 ms steps rather than one jump, so each delayed task runs at its own time
        // and can post further ones; idle(6) is 60 steps, 6 s in all.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Collects the text of each shown TextView under the view, depth first, one per line; views
     * whose isShown is false add nothing, and neither do their children.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String shownDialogTexts(Class<? extends Dialog> type) {
        // Takes the most recent dialog Robolectric saw, checks its class and that it is still
        // showing, then reads its decor view; a dismissed dialog or one of another class fails the
        // asserts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog));
        assertTrue(dialog.isShowing());
        return texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void appInstalledShowsScanThenInstalledPopup() throws Exception {
        switchesOn();
        // The shadow package manager gets a package with a label, and the expected popup text
        // holds that label rather than the package name.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(info);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        Intent intent = nextStarted();
        assertNotNull(intent);
        // isAssignableFrom lets a subclass of that page pass as well; the action extra tells the
        // page which event it reports.
        assertTrue(UninstallApp02BVersionActivity.class.isAssignableFrom(
                Class.forName(intent.getComponent().getClassName())));
        assertEquals(Intent.ACTION_PACKAGE_ADDED, intent.getStringExtra("action"));

        // a second install within 5 s is dropped
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        // A second broadcast inside the 5 s window leaves no new start request.
        assertNull(nextStarted());

        // Six seconds cover the page's scan step before its popup appears.
        open(intent, 6);
        assertTrue(shownDialogTexts(MonitorBusDialog.class).contains("Notes已安装"));
    }

    @Test
    public void appRemovedShowsCleanupThenRemovedPopup() throws Exception {
        switchesOn();
        // No package is installed under this name, and the expected popup text holds the package
        // name taken from the URI.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")));
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_PACKAGE_REMOVED, intent.getStringExtra("action"));

        open(intent, 6);
        assertTrue(shownDialogTexts(MonitorBusDialog.class).contains("com.example.gone已卸载"));
    }

    @Test
    public void wifiConnectedThenDroppedShowsBothDialogs() throws Exception {
        switchesOn();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is Wi-Fi and the Wi-Fi manager reports the SSID HomeNet, which the
        // connected dialog names.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent connected = nextStarted();
        assertNotNull(connected);
        assertTrue(WiFiLink02BVersionActivity.class.isAssignableFrom(
                Class.forName(connected.getComponent().getClassName())));
        open(connected, 8).finish();
        assertTrue(shownDialogTexts(MonitorWiFiDialog.class).contains("HomeNet 已连接"));

        // The active network becomes a mobile one while the Wi-Fi manager still reports HomeNet,
        // so the next connectivity broadcast reports a drop of that network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent dropped = nextStarted();
        assertNotNull(dropped);
        // The default is true, so this check passes only when the intent carries isConnect set to
        // false.
        assertFalse(dropped.getBooleanExtra("isConnect", true));
        open(dropped, 8);
        assertTrue(shownDialogTexts(MonitorWiFiDialog.class).contains("HomeNet 已断开"));
    }

    /** The phone state goes through the lock SDK's LockerPhoneStateListener to OutManager. */
    @Test
    public void callEndedShowsCallSummary() throws Exception {
        switchesOn();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Ringing, off-hook, then idle: the call was answered before it ended, and each
        // setCallState notifies the registered listeners, so the listener sees the whole sequence.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "10086");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "10086");
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(ClientPhoneHangUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("phone_call_end_type", -1));

        Activity page = open(intent, 6);
        // The shown texts of the page's whole window are also passed as the assert message, so a
        // failure prints what was on screen.
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("通话结束"));
        assertTrue(shown, shown.contains("这是今天的第1次通话"));
    }

    private void battery(int level) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // With a scale of 100 the level is already the percentage; the broadcast is sticky, so it
        // stays as the current battery state for later readers.
        battery.putExtra(BatteryManager.EXTRA_LEVEL, level);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        app.sendStickyBroadcast(battery);
    }

    /**
     * With the default start info the charging report opens 8 s after the charger is unplugged,
     * and shows the charge (health, points gained) once its ad has ended.
     */
    @Test
    @Config(instrumentedPackages = "com.daldania.adkjkl.power") // its clock follows the looper's
    public void chargerUnpluggedShowsChargingReport() throws Exception {
        // While the choreographer is paused, frame callbacks run only as the looper's clock is
        // advanced, which keeps the page's animations in step with idle.
        ShadowChoreographer.setPaused(true);
        battery(40);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Eleven seconds of charging is longer than the 10 s a report needs; with the level going
        // from 40 to 65 below, the gain is 65 − 40 = 25, the 25% checked at the end.
        idle(11);
        battery(65);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // Nothing opens at the unplug itself; the report waits 8 s, and idle(8) has already run
        // the looper, so the intent is read without another idle.
        assertNull(nextStarted());
        idle(8);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ClientPowerBVersion02Activity.class.getName(), intent.getComponent().getClassName());

        // Three seconds let the page's ad end before its texts are read; the health text expected
        // matches the BATTERY_HEALTH_GOOD sent by battery().
        Activity page = open(intent, 3);
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("优秀") && shown.contains("25%"));
    }

    /** Agreement not accepted and the server's switches at their defaults: no page opens. */
    @Test
    public void switchesClosedOpenNothing() {
        // switchesOn is not called, so the agreement stays unaccepted; the call goes from ringing
        // straight to idle without being answered.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")));
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "10086");
        // a charge shorter than 10 s gives no report
        battery(50);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // Nine seconds pass the 8 s wait of the charging report, so any report that was due would
        // have been requested by now.
        idle(9);
        // the removal reached OutManager, whose switch held it back
        assertTrue(MMKVUtil.get(OutManager.UNINSTALL_INTERVAL, 0L) > 0);
        Intent started;
        // Drains every recorded start request; pages of other packages may start, but none from
        // the app's own package may.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            String page = started.getComponent().getClassName();
            assertFalse(page, page.startsWith("com.daldania.fastcleaner"));
        }
    }
}
