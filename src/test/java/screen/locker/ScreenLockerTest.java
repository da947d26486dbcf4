/*
 * Checks the lock screen the app starts on screen off. A screen-off broadcast yields a
 * ScreenLockerActivity intent, which each test builds and then drives with swipes, Back, Home, bus
 * events or new battery states. Results are read from the shared LockConstantStatus flags and the
 * page's views. Battery states are sticky broadcasts sent before screen off, so the page reads the
 * charge it opens with. The same static reset as OutPagesTest runs before the class and after each
 * test, and the last test follows the power-connected path that starts Launcher02Activity while
 * the app is in the background.
 */
package screen.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.daldania.adkjkl.activity.Launcher02Activity;
import com.daldania.adkjkl.manager.PowerBatteryManager;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.MainActivity;
import com.daldania.fastcleaner.out.OutPagesTest;
import com.daldania.fastcleaner.utils.MyPowerManager;
import com.daldania.lock.R;
import com.daldania.lock.activity.LockConstantStatus;
import com.daldania.lock.view.LockView;

import net.app.BaseApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The lock screen shown on screen off, and the charger plugged in, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockerTest {
    private Application app;

    /** As OutPagesTest's, and the lock screen's last resume time cleared too. */
    @BeforeClass
    public static void freshProcess() throws Exception {
        OutPagesTest.freshProcess();
        // resumeTime is static as well, so it is zeroed together with OutPagesTest's flags.
        LockConstantStatus.resumeTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        // The @BeforeClass reset runs only once, so every later test depends on this call.
        freshProcess();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    /**
     * Idles so the receiver's start request is recorded; it returns null when the app started
     * nothing, which the switch test relies on.
     */
    private Intent screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    private void battery(int plugged, int level) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // plugged 0 means no charger and also selects the discharging status; any other plugged
        // value reports charging.
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, level);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        // Battery temperature is given in tenths of a degree, so 300 is 30.0, the value the last
        // test finds in the temperature message.
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 300);
        battery.putExtra(BatteryManager.EXTRA_STATUS, plugged == 0
                ? BatteryManager.BATTERY_STATUS_DISCHARGING : BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendStickyBroadcast(battery);
        // Idles so receivers already listening for battery changes, such as an open lock page,
        // handle the change before the test reads views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Like OutPagesTest's open, but typed to ScreenLockerActivity and running only the pending
     * tasks, with no clock advance.
     */
    private static ScreenLockerActivity open(Intent intent) throws Exception {
        Class<? extends ScreenLockerActivity> page =
                Class.forName(intent.getComponent().getClassName()).asSubclass(ScreenLockerActivity.class);
        ScreenLockerActivity activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void screenOffShowsLockViewAndSwipeUnlocks() throws Exception {
        battery(0, 40);
        Intent intent = screenOff();
        assertNotNull(intent);
        // Without a charger the intent carries no lock_open_from, so the default -1 comes back.
        assertEquals(-1, intent.getIntExtra("lock_open_from", -1));
        ScreenLockerActivity lock = open(intent);
        ViewGroup root = lock.findViewById(R.id.root);
        assertTrue(root.getChildAt(0) instanceof LockView);
        // Without a charger the charge-state view is not in the layout at all, unlike the charging
        // test, where it exists.
        assertNull(lock.findViewById(R.id.lock_charge_state));
        // The 40 set by battery(0, 40), shown as a percentage because the scale is 100.
        assertEquals("40%", ((TextView) lock.findViewById(R.id.lock_battery)).getText().toString());
        assertTrue(LockConstantStatus.isLockShowing);

        // Back is swallowed
        lock.onBackPressed();
        // isFinishing stays false, so onBackPressed did not finish the page.
        assertFalse(lock.isFinishing());

        // a short drag slides back; a swipe past a third of the width unlocks
        swipe(lock, 60);
        assertTrue(LockConstantStatus.isLockShowing);
        // A 290 px swipe passes the unlock distance where 60 px does not; after the unlock
        // isLockShowing is cleared and isLockShowed is set.
        swipe(lock, 290);
        assertFalse(LockConstantStatus.isLockShowing);
        assertTrue(LockConstantStatus.isLockShowed);
    }

    private static void swipe(ScreenLockerActivity lock, int dx) {
        // Down at x 10, moves to half and then all of dx 10 ms apart, and up at the end; y changes
        // by at most 2 px, so the gesture stays horizontal. The one-second idle lets the
        // slide-back or unlock run to its end.
        long t = SystemClock.uptimeMillis();
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10 + dx / 2f, 201, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10 + dx, 202, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10 + dx, 202, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void homeBringsLockBackAndBusEventClosesIt() throws Exception {
        Intent intent = screenOff();
        // Built directly rather than through open, so the controller is kept for the userLeaving
        // call below.
        ActivityController<? extends ScreenLockerActivity> lock =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(ScreenLockerActivity.class), intent).setup();
        // a Home press a while after it showed (not the leave its own start causes)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // userLeaving delivers the user-leave hint as a Home press does; the page then asks to be
        // started again, which shows up as the next recorded intent.
        lock.userLeaving();
        ShadowLooper.idleMainLooper();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertNotNull(back);
        assertTrue(ScreenLockerActivity.class.isAssignableFrom(Class.forName(back.getComponent().getClassName())));

        // 8670004: closed by the app
        assertTrue(LockConstantStatus.isLockShowing);
        // The code is posted as a bare Integer on BaseApp's bus; after one second of looper time
        // the page has closed.
        BaseApp.get().getBus().post(8670004);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(LockConstantStatus.isLockShowing);
    }

    @Test
    public void screenOffWhileChargingShowsChargeView() throws Exception {
        battery(BatteryManager.BATTERY_PLUGGED_AC, 55);
        Intent intent = screenOff();
        assertNotNull(intent);
        // With an AC charger the intent carries lock_open_from 5 instead of no value.
        assertEquals(5, intent.getIntExtra("lock_open_from", -1));
        ScreenLockerActivity lock = open(intent);
        assertEquals("55%", ((TextView) lock.findViewById(R.id.lock_battery)).getText().toString());
        assertEquals("正在充电", ((TextView) lock.findViewById(R.id.lock_charge_state)).getText().toString());

        // The charger pulled out while it shows
        battery(0, 55);
        // The charge-state view stays in the layout but is emptied, because the open page handles
        // the new battery state sent by battery(0, 55).
        assertEquals("", ((TextView) lock.findViewById(R.id.lock_charge_state)).getText().toString());
    }

    @Test
    public void switchOffOrCallGoingOnShowsNothing() {
        // With the lock switch off, screen off starts no page. With the switch on, a ringing call
        // still holds the lock back, and only after the call goes idle does screen off start one.
        MMKVUtil.set(MyPowerManager.KEY_SYSTEM_LOCK_OPEN, false);
        assertNull(screenOff());

        MMKVUtil.set(MyPowerManager.KEY_SYSTEM_LOCK_OPEN, true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        assertNull(screenOff());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "10086");
        assertNotNull(screenOff());
    }

    @Test
    public void powerConnectedInBackgroundRefreshesBatteryAndOpensMain() {
        // ActivityManager then reports the app's only process with IMPORTANCE_CACHED, that is, not
        // in the foreground.
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // Clears sticky events left by earlier tests, so getStickyEvent below returns the one this
        // power event posted.
        EventBus.getDefault().removeAllStickyEvents();
        battery(BatteryManager.BATTERY_PLUGGED_AC, 55);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Launcher02Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(1000, EventBus.getDefault().getStickyEvent(EventMessage.class).getCode());
        // The level 55 and the 300 tenths of a degree, read back as 30.0 C, come from the sticky
        // battery broadcast sent before the power event.
        assertEquals(55, PowerBatteryManager.getInstance().getBatteryInfo().getLevel());
        assertTrue(PowerBatteryManager.getInstance().getBatteryTemperatureMsg().contains("30.0 C"));

        // the app's start opens the main screen and closes
        assertTrue(Robolectric.buildActivity(Launcher02Activity.class, started).setup().get().isFinishing());
        // The launcher page finishes during setup, and its start request for MainActivity is the
        // next one recorded.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
