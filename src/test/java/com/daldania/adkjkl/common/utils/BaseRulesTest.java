/*
 * Checks under Robolectric the rules other code leans on. Before the user agrees, the app reports
 * its alive time as its start time and does not start the notification service. The click guard
 * rejects quick repeats per key. Byte sizes split into a number and a unit that ignore the locale.
 * Stored values survive a reload from disk. A cached ad counts only inside its time window.
 */
package com.daldania.adkjkl.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.QueuedWork;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.notify.service.LockNotificationService;
import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TimeUtils;
import com.daldania.fastcleaner.common.utils.AppDelayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Rules the app's jobs rest on: the start gate, the fast-click guard, the sizes the home shows,
 * the stored values and the ad cache's expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /** The app as it would be before its start time has come. */
    public static class NotYetStartedApp extends App {
        /**
         * Returning Long.MAX_VALUE puts the start time beyond any clock reading, so it can never
         * be reached.
         */
        @Override
        public long getTime() {
            return Long.MAX_VALUE;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void startTimeIsTheAliveTimeUntilTheUserAgrees() {
        App app = (App) this.app;
        // With no agreement stored yet, the app is in its standard mode and canDoSomething
        // refuses.
        assertTrue(CommonUtils.isStandard(app));
        assertFalse(CommonUtils.canDoSomething());
        assertEquals(AppDelayManager.APP_ALIVE_TIME, app.getTime());
    }

    @Test
    @Config(application = NotYetStartedApp.class)
    public void outOfAppPartsStayOffBeforeTheStartTime() {
        assertTrue(app instanceof NotYetStartedApp);
        Intent service;
        // Drains every service start the application recorded; none may name the notification
        // service.
        while ((service = Shadows.shadowOf(app).getNextStartedService()) != null) {
            assertNotEquals(LockNotificationService.class.getName(), service.getComponent().getClassName());
        }
    }

    @Test
    public void fastClickGuardDropsASecondTapWithinHalfASecond() throws Exception {
        // Sleeping past the delay first keeps a tap left over from an earlier test from counting
        // as the previous one.
        Thread.sleep(NoFastClickUtils.MIN_CLICK_DELAY_TIME + 20);
        assertFalse(NoFastClickUtils.isFastClick());
        assertTrue(NoFastClickUtils.isFastClick());
        Thread.sleep(NoFastClickUtils.MIN_CLICK_DELAY_TIME + 20);
        assertFalse(NoFastClickUtils.isFastClick());

        Thread.sleep(NoFastClickUtils.MIN_CLICK_DELAY_TIME + 20);
        assertFalse(NoFastClickUtils.isFastClick(1));
        assertTrue(NoFastClickUtils.isFastClick(1));
        // Key 2 is tracked apart from key 1, so its first tap passes even right after key 1's.
        assertFalse(NoFastClickUtils.isFastClick(2));
        assertTrue(NoFastClickUtils.isFastClick(2));
    }

    @Test
    public void sizesAndNumbersKeepTheirUnitsAndADotInAnyLocale() {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, while the asserts below require a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertSize("0", "B", 0);
            assertSize("1023", "B", 1023);
            // From 1024 bytes up, the size is divided by 1024 per unit step and shown with two
            // decimals: 1536 / 1024 = 1.50 KB.
            assertSize("1.00", "KB", 1024);
            assertSize("1.50", "KB", 1536);
            assertSize("1.00", "MB", 1024 * 1024);
            // 9 × 256 MiB is 2304 MiB, and 2304 / 1024 gives 2.25 GB.
            assertSize("2.25", "GB", 9L * 256 * 1024 * 1024);
            // One decimal is kept: 12.29999 rounds to 12.3.
            assertEquals("12.3", StringUtil.getDoubleNum(12.29999));
        } finally {
            Locale.setDefault(locale);
        }

        String storage = Environment.getExternalStorageDirectory().getPath();
        // Total 200 blocks, 90 free, 84 available: the percent follows the available count, 84 /
        // 200 = 42, not the free one, which would give 45.
        ShadowStatFs.registerStats(storage, 200, 90, 84);
        assertEquals(42, SDCardUtils.getSDAvailablePercent());
        // A filesystem that reports no blocks yields 0 rather than an error.
        ShadowStatFs.registerStats(storage, 0, 0, 0);
        assertEquals(0, SDCardUtils.getSDAvailablePercent());
    }

    @Test
    public void storedValuesAreReadBackFromTheDevice() throws Exception {
        MMKVUtil.set("test_long", 5_000_000_000L);
        MMKVUtil.set("test_int", 7);
        MMKVUtil.set("test_double", 2.5);
        MMKVUtil.set("test_bool", true);
        MMKVUtil.set("test_text", "{\"a\":1}");
        // Writes reach the file; the next read loads the file anew, as after a restart.
        QueuedWork.waitToFinish();
        // sSharedPrefsCache is ContextImpl's static cache of loaded preferences; nulling it makes
        // the next access build them again from the file.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);

        assertEquals(5_000_000_000L, MMKVUtil.get("test_long", 0L));
        assertEquals(7, MMKVUtil.get("test_int", 0));
        // A value stored as an int can also be read with a long default and comes back as 7L.
        assertEquals(7L, MMKVUtil.get("test_int", 0L));
        assertEquals(2.5, MMKVUtil.get("test_double", 0.0), 0);
        assertTrue(MMKVUtil.get("test_bool", false));
        assertEquals("{\"a\":1}", MMKVUtil.get("test_text", ""));
        assertEquals(-1, MMKVUtil.get("test_missing", -1));
    }

    @Test
    public void cachedAdIsUsableOnlyWithinItsSeconds() {
        Map<String, Long> cacheTime = new HashMap<>();
        long now = System.currentTimeMillis();
        // With a 44-second window, an ad cached 40 s ago is usable and one cached 50 s ago is not;
        // an unknown sid or a null map is never usable.
        cacheTime.put("fresh", now - 40_000);
        cacheTime.put("old", now - 50_000);
        assertTrue(TimeUtils.isSidTimeCan(cacheTime, "fresh", 44));
        assertFalse(TimeUtils.isSidTimeCan(cacheTime, "old", 44));
        assertFalse(TimeUtils.isSidTimeCan(cacheTime, "never", 44));
        assertFalse(TimeUtils.isSidTimeCan(null, "fresh", 44));
    }

    /**
     * Runs the size formatter on two fresh TextViews and compares the number and the unit it wrote
     * into each.
     */
    private void assertSize(String num, String unit, long size) {
        TextView numView = new TextView(app);
        TextView unitView = new TextView(app);
        StringUtil.changeSize2String(numView, unitView, size);
        assertEquals(num, numView.getText().toString());
        assertEquals(unit, unitView.getText().toString());
    }
}
