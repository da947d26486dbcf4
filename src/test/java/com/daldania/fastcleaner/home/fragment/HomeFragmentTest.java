package com.daldania.fastcleaner.home.fragment;

import static com.daldania.fastcleaner.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.adkjkl.common.manager.PermissionsManager;
import com.daldania.fastcleaner.AppStartTest;
import com.daldania.fastcleaner.MainActivity;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.dialog.WarnDialog;
import com.daldania.fastcleaner.home.activity.ScannerDetailActivity;
import com.daldania.fastcleaner.notimanager.ui.NotificationFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home tab from the app's start: storage in use, the junk scan over files the test made, the
 * clean through the junk detail page, and the permission a guarded tap asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HomeTestBase {

    @Test
    public void startShowsTheHomeTabAndAScanOfCleanStorageFindsNothing() throws Exception {
        // A quarter of the device's storage is free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        startHome();

        assertTrue(home.isVisible());
        assertEquals("可用存储25%", home.binding.tvSpaceUse.getText().toString());
        waitFor(() -> home.scanEnd);
        assertEquals("暂未发现垃圾", home.binding.tvScan.getText().toString());
        assertEquals(View.GONE, home.binding.tvHeadGarbageCount.getVisibility());
        assertEquals("重新扫描", home.binding.btnOneKeyClear.getText().toString());
        // A first start shows the spotlight guide on the antivirus card, once.
        assertTrue(home.guideShowing);
    }

    @Test
    public void scanShowsTheJunkSizeAndCleaningItThroughTheDetailPageDeletesIt() throws Exception {
        shadowOf(app).grantPermissions(PermissionsManager.permissions);
        File storage = Environment.getExternalStorageDirectory();
        File cache = file(new File(storage, "Android/data/com.example.game/cache/img.bin"), 1024);
        File log = file(new File(storage, "logs/run.log"), 512);
        File note = file(new File(storage, "Documents/note.txt"), 100);
        startHome();

        waitFor(() -> home.scanEnd);
        assertEquals("垃圾待清理", home.binding.tvScan.getText().toString());
        assertEquals("1.50", home.binding.tvHeadGarbageCount.getText().toString());
        assertEquals("KB", home.binding.tvHeadGarbageUnit.getText().toString());
        assertEquals("立即清理", home.binding.btnOneKeyClear.getText().toString());

        home.binding.btnOneKeyClear.performClick();
        ScannerDetailActivity detail = open(ScannerDetailActivity.class);
        assertEquals("1.50KB", detail.tvSize.getText().toString());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_detail_groups)).getChildCount());
        detail.findViewById(R.id.tv_detail_clean).performClick();
        waitFor(detail::isFinishing);

        assertFalse(cache.exists());
        assertFalse(log.exists());
        assertTrue(note.exists());
        assertEquals("已清理", home.binding.tvScan.getText().toString());
        assertEquals("重新扫描", home.binding.btnOneKeyClear.getText().toString());
    }

    @Test
    public void aCleanTapWithoutPermissionAsksForItAndGoesOnOnceGranted() throws Exception {
        startHome();
        waitFor(() -> home.scanEnd);

        // Denied: the user is told which permission is missing, and the detail page stays shut.
        home.binding.btnOneKeyClear.performClick();
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("存储"));
        assertNull(started(ScannerDetailActivity.class));

        // Granted: the tap goes on to the junk detail page.
        Thread.sleep(600); // taps closer together than 500 ms count as one
        home.binding.btnOneKeyClear.performClick();
        shadowOf(app).grantPermissions(PermissionsManager.permissions);
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        open(ScannerDetailActivity.class);
    }

    /**
     * The notification-access guide opens over the home only from 15 minutes after the first
     * start. The home's clock is the looper's here, so the test can let the minutes pass.
     */
    @Test
    @Config(instrumentedPackages = "com.daldania.fastcleaner")
    public void notificationGuideWaitsFifteenMinutesAfterTheFirstStart() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ActivityController<?> controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertNull(started(NotificationFirstActivity.class));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(14));
        controller.pause().resume();
        assertNull(started(NotificationFirstActivity.class));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        controller.pause().resume();
        assertNotNull(started(NotificationFirstActivity.class));
    }

    /**
     * With the server's overlay switch on, the home warns that the overlay permission is off once
     * its first guide has had 10 s; the warning's button opens the system's overlay settings.
     */
    @Test
    @Config(instrumentedPackages = "com.daldania.fastcleaner")
    public void overlayWarningOpensTheOverlaySettings() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ActivityController<?> controller = AppStartTest.agreeAtFirstStart();
        // The user follows the first start's guides (antivirus, then memory), and comes back.
        for (int guide : new int[]{R.id.virus_go, R.id.memory_go}) {
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            controller.get().getWindow().getDecorView().findViewById(guide).performClick();
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            controller.pause().resume();
        }
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(warn), warn instanceof WarnDialog);
        warn.findViewById(R.id.tv_warn_set).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void backOnTheMainScreenShowsTheExitAdThenLeaves() throws Exception {
        startHome();
        assertTrue(BasePreLoadHelper.isCachePosition(47)); // the home preloads the exit ad

        main.onBackPressed();
        assertFalse(main.isFinishing());
        ShadowLooper.idleMainLooper();
        assertFalse(BasePreLoadHelper.isCachePosition(47));
        assertTrue(main.isFinishing());
    }

    /** The system's permission prompt is up; the user takes a moment over it, then answers. */
    private void answerPermissionRequest(int answer) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Intent prompt = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                prompt = next;
            }
        }
        assertNotNull(prompt);
        String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(List.of(asked).contains(PermissionsManager.permissions[1]));
        assertTrue(List.of(asked).contains(PermissionsManager.permissions[2]));
        Thread.sleep(600);
        int[] answers = new int[asked.length];
        Arrays.fill(answers, answer);
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
        ShadowLooper.idleMainLooper();
    }
}
