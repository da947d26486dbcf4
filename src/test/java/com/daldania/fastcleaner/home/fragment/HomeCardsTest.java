/*
 * Drives each home-tab card end to end under Robolectric. A test first sets up the device state
 * the card works on: installed packages, files under external storage, a notification listener, a
 * network or a battery broadcast. It then starts the home through HomeTestBase, taps the card and
 * works the screen it opens. Finally it checks the files or apps affected, the card's new text and
 * the result page. Setup marks the user as returning and registers this instance on the default
 * EventBus, so lastEvent can read the EventMessage posts a screen sends back; the subscription is
 * dropped again before the base class tears down.
 */
package com.daldania.fastcleaner.home.fragment;

import static com.daldania.fastcleaner.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.daldania.adkjkl.common.manager.PermissionsManager;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;
import com.daldania.fastcleaner.home.activity.app.AppManager02Activity;
import com.daldania.fastcleaner.home.activity.cpu.CpuCooling02Activity;
import com.daldania.fastcleaner.home.activity.memory.MemorySpeed02Activity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCache02Activity;
import com.daldania.fastcleaner.home.activity.virus.VirusScan02Activity;
import com.daldania.fastcleaner.home.activity.wifi.WiFiScan02Activity;
import com.daldania.fastcleaner.home.setting.NewSettingActivity;
import com.daldania.fastcleaner.home.wx.WxClean02Activity;
import com.daldania.fastcleaner.notimanager.service.NotificationCleanService;
import com.daldania.fastcleaner.notimanager.ui.Notification02Activity;
import com.daldania.fastcleaner.notimanager.ui.NotificationFirstActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Each card of the home tab, tapped on the home started from the app: its screen does its work on
 * files or apps the test made and the home gets the result.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest extends HomeTestBase {

    /**
     * Package name of the one app the tests install; it is also the package the notification
     * test's active notification comes from.
     */
    private static final String GAME = "com.example.game";

    /**
     * Every EventMessage posted while this test is registered, in posting order; lastEvent scans
     * it for the latest of a given code.
     */
    private final List<EventMessage<?>> events = new ArrayList<>();
    private File storage;

    /**
     * EventBus's default posting mode calls this on the posting thread, which is why lastEvent
     * first runs the main looper's queued work.
     */
    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message);
    }

    /** Runs after HomeTestBase's setUp. */
    @Before
    public void setUpReturningUser() {
        // A static field, so a WeChat total found by an earlier test in the same run could
        // otherwise carry into this one.
        HomeFragment.mWxTotalSize = 0;
        // Also static; withNoWechatJunkTheCardGoesStraightToTheResultPage asserts it turns true,
        // so each test must start from false.
        IntentHelper.isResultBack = false;
        // A returning user: the first-run guides were seen and the permissions granted.
        SharedPrefsUtil.putBoolean(app, "key_home_guide_virus_visible_gone", true);
        SharedPrefsUtil.putBoolean(app, "key_guide_memory_visible_gone", true);
        // Granted up front so card taps go to their screens instead of stopping at the permission
        // prompt that HomeFragmentTest covers.
        shadowOf(app).grantPermissions(PermissionsManager.permissions);
        storage = Environment.getExternalStorageDirectory();
        // Registered only after the preferences and permissions are set, so events start being
        // collected from this point on.
        EventBus.getDefault().register(this);
    }

    /** Runs before HomeTestBase's tearDown. */
    @After
    public void unregister() {
        // EventBus holds a strong reference to registered subscribers, so without this the old
        // test instance would keep receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void antivirusScansTheInstalledApps() throws Exception {
        installGame();
        startHome();

        home.binding.rlKillVirus.performClick();
        VirusScan02Activity virus = open(VirusScan02Activity.class);
        // The scan finishes asynchronously; the list is read only once it has ended.
        waitFor(() -> virus.scanEnd);
        assertTrue(texts(virus.llList).contains("Game  安全"));
        // Ending the scan screen posts event 1001, whose data carries the card title checked next.
        virus.tvAction.performClick();

        String title = app.getString(R.string.home_kill_virus);
        assertEquals(title, ((JSONObject) lastEvent(1001).getData()).getString("title"));
        assertEquals("暂无风险", home.binding.tvKillVirusContent.getText().toString());
        assertResult(title, app.getString(R.string.home_all_risk_deal));

        // Tapped again within its cool-down, the card shows the result page without a new scan.
        home.binding.rlKillVirus.performClick();
        assertResult(title, app.getString(R.string.home_all_risk_deal));
    }

    @Test
    public void notificationCleanerAsksForAccessThenClearsTheStatusBar() throws Exception {
        startHome();

        // Without notification access the card opens the page that asks for it.
        home.binding.rlNotiClear.performClick();
        open(NotificationFirstActivity.class);
        assertEquals(View.INVISIBLE, home.binding.tvNotiHint.getVisibility());

        // Enabling the listener component in secure settings is what makes notification access
        // count as granted on the second tap.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanService.class).flattenToString());
        // Created and connected so that the cleaner screen finds a live listener with an active
        // notification to clear.
        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        service.onListenerConnected();
        Notification notification = new NotificationCompat.Builder(app, "chat")
                .setContentTitle("Hello").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Exactly one notification, so the cleaner reports one notification in total, and
        // dealAmount in event 1001 comes out as 1.
        Shadow.<ShadowNotificationListenerService>extract(service).addActiveNotification(GAME, 1, notification);

        home.binding.rlNotiClear.performClick();
        Notification02Activity cleaner = open(Notification02Activity.class);
        assertEquals("共1条通知", cleaner.binding.notificationAllText.getText().toString());
        cleaner.binding.cleanTv.performClick();

        // The clean cancelled the listener's only active notification.
        assertEquals(0, service.getActiveNotifications().length);
        assertEquals(1L, (long) ((JSONObject) lastEvent(1001).getData()).getLong("dealAmount"));
        assertResult("通知栏清理", "已清理1条通知");
        service.onListenerDisconnected();
    }

    @Test
    public void coolerAndBoosterStopTheBackgroundApps() throws Exception {
        installGame();
        startHome();
        // The battery extra is in tenths of a degree, so 720 is shown as 72°C on the card and on
        // the cooler's page.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 720));
        ShadowLooper.idleMainLooper();
        assertEquals("手机温度72°C", home.binding.tvCpuTemperatureContent.getText().toString());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

        home.binding.rlCpuTemperature.performClick();
        CpuCooling02Activity cooler = open(CpuCooling02Activity.class);
        assertEquals("72°C", ((TextView) cooler.findViewById(R.id.tv_page_value)).getText().toString());
        // The installed game is the only background app, so it is the single package the cooler
        // preselects.
        assertEquals(List.of(GAME), cooler.checkedPackages);
        cooler.findViewById(R.id.tv_page_action).performClick();
        // Robolectric's ActivityManager shadow records the last package passed to
        // killBackgroundProcesses, which shows the cooler stopped the game.
        assertEquals(GAME, shadowOf(am).getBackgroundPackage());
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.home_cpu_temperature_content),
                home.binding.tvCpuTemperatureContent.getText().toString());
        assertResult(app.getString(R.string.home_cpu_temperature), "CPU温度已优化");

        // Overwrites that record with another name, so the check after the booster proves the
        // booster itself stopped the game again.
        am.killBackgroundProcesses("none");
        home.binding.rlPhoneSpeed.performClick();
        MemorySpeed02Activity booster = open(MemorySpeed02Activity.class);
        booster.findViewById(R.id.tv_page_action).performClick();
        assertEquals(GAME, shadowOf(am).getBackgroundPackage());
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.home_phone_memory_speed),
                home.binding.tvPhoneSpeedContent.getText().toString());
        assertResult(app.getString(R.string.home_phone_speed), "内存已优化");
    }

    @Test
    public void wifiSpeedUpNeedsWifi() throws Exception {
        startHome();

        home.binding.rlWifiOptimize.performClick();
        // Without an active Wi-Fi network the tap only shows a toast and opens no screen.
        assertEquals("未连接WIFI，暂时无法加速", ShadowToast.getTextOfLatestToast());
        assertNull(started(WiFiScan02Activity.class));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected TYPE_WIFI network is enough for the card to open its scan screen on the next
        // tap.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Thread.sleep(600); // taps closer together than 500 ms count as one
        home.binding.rlWifiOptimize.performClick();
        WiFiScan02Activity wifi = open(WiFiScan02Activity.class);
        // The percentage on the scan screen is the home's own wifiSpeed field, so the value the
        // home picked is the one passed to the screen.
        assertTrue(((TextView) wifi.findViewById(R.id.tv_page_status)).getText().toString()
                .endsWith("网络可提升" + home.wifiSpeed + "%"));
        wifi.findViewById(R.id.tv_page_action).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(app.getString(R.string.home_wifi_clear_content),
                home.binding.tvWifiOptimizeContent.getText().toString());
        assertResult(app.getString(R.string.home_wifi_clear), "已优化");
    }

    @Test
    public void appManagerUninstallsAndDeletesUselessApks() throws Exception {
        installGame();
        // 3 GB, past what an int holds
        File apk = file(new File(storage, "Download/old.apk"), 0);
        try (RandomAccessFile out = new RandomAccessFile(apk, "rw")) {
            // 3L << 30 is 3,221,225,472 bytes, above Integer.MAX_VALUE (2,147,483,647), and is
            // shown as 3.00GB; this checks that sizes are summed as long values.
            out.setLength(3L << 30);
        }
        startHome();
        // The home finds the APK in its own background scan, so the test waits until the card text
        // appears.
        waitFor(() -> home.binding.tvUnuseableApkContent.getText().toString().equals("发现1个无用安装包，共3.00GB"));

        home.binding.rlAppManager.performClick();
        AppManager02Activity manager = open(AppManager02Activity.class);
        // The manager lists each app as its label, two spaces and its version name, as set up by
        // installGame.
        CheckBox game = (CheckBox) find(manager.llList, "Game  1.0");
        game.setChecked(true);
        manager.tvAction.performClick();
        // Uninstalling is handed to the system as an ACTION_DELETE intent with a package: URI for
        // the checked app.
        Intent uninstall = started(null);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + GAME, uninstall.getDataString());

        // The APK card opens the same manager activity, which this time lists installer files
        // instead of apps.
        home.binding.rlUnuseableApk.performClick();
        AppManager02Activity apks = open(AppManager02Activity.class);
        waitFor(() -> apks.tvStatus.getText().toString().equals("发现1个无用安装包"));
        apks.tvAction.performClick();
        waitFor(apks::isFinishing);

        assertFalse(apk.exists());
        waitFor(() -> home.binding.tvUnuseableApkContent.getText().toString().equals("无用APK已全部清理"));
        assertResult("无用安装包", "已清理1个安装包");
    }

    @Test
    public void wechatCleanerDeletesTheCacheAndKeepsTheChatPictures() throws Exception {
        // 5000 bytes of cache plus the 7000-byte chat picture below make 12000 bytes, and 12000 /
        // 1024 is shown as 11.72KB.
        File cache = file(new File(storage, "tencent/MicroMsg/abc/cache/x.tmp"), 5000);
        File photo = file(new File(storage, "tencent/MicroMsg/abc/image2/p.jpg"), 7000);
        startHome();
        // The home's own WeChat total counts the picture folder too, which is why it is larger
        // than what the cleaner deletes.
        waitFor(() -> home.binding.tvWechatClearContent.getText().toString().equals("11.72KB微信垃圾"));
        assertEquals(View.VISIBLE, home.binding.rlImgWechatClear.getVisibility());

        home.binding.rlImgWechatClear.performClick();
        WxClean02Activity wx = open(WxClean02Activity.class);
        // The cleaner's clean button is tapped only after its own scan has ended.
        waitFor(() -> wx.scanEnd);
        wx.tvAction.performClick();
        waitFor(wx::isFinishing);

        assertFalse(cache.exists());
        assertTrue(photo.exists());
        // Only the 7000-byte picture is left, and 7000 / 1024 is shown as 6.84KB.
        waitFor(() -> home.binding.tvWechatClearContent.getText().toString().equals("6.84KB微信垃圾"));
        assertResult(app.getString(R.string.home_wechat_clear), "微信垃圾已清理");
    }

    @Test
    public void uselessPicturesAreDeleted() throws Exception {
        // The thumbnail and the screenshot count as junk, 2048 + 1024 = 3072 bytes = 3.00KB in two
        // pictures; the camera photo does not.
        File thumb = file(new File(storage, "DCIM/.thumbnails/t1.jpg"), 2048);
        File shot = file(new File(storage, "Pictures/Screenshots/s.png"), 1024);
        File own = file(new File(storage, "DCIM/Camera/mine.jpg"), 4096);
        startHome();
        waitFor(() -> home.binding.tvPicClearContent.getText().toString().equals("发现2张垃圾图片，共3.00KB"));

        home.binding.rlPicClear.performClick();
        CleanPicCache02Activity pics = open(CleanPicCache02Activity.class);
        pics.findViewById(R.id.tv_page_action).performClick();
        waitFor(pics::isFinishing);

        assertFalse(thumb.exists());
        assertFalse(shot.exists());
        assertTrue(own.exists());
        assertEquals("无用图片已全部清理", home.binding.tvPicClearContent.getText().toString());
        CleanComplete02Activity result = assertResult("无用图片", "已清理2张图片");
        // The amount on the result page is the same 3072 bytes that the card reported before the
        // clean.
        assertEquals("3.00KB", ((TextView) result.findViewById(R.id.tv_complete_amount)).getText().toString());
    }

    @Test
    public void withNoWechatJunkTheCardGoesStraightToTheResultPage() throws Exception {
        startHome();

        // With no WeChat files the total stays 0, so the tap opens the result page directly, with
        // no cleaner screen in between.
        home.binding.rlImgWechatClear.performClick();
        CleanComplete02Activity result = assertResult(app.getString(R.string.home_wechat_clear), "微信垃圾已清理");
        assertEquals(app.getString(R.string.home_have_no_garbage),
                ((TextView) result.findViewById(R.id.tv_complete_tips)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.tv_complete_amount).getVisibility());
        result.findViewById(R.id.iv_back).performClick();
        assertTrue(result.isFinishing());
        // Backing out of the result page is what sets this static flag.
        assertTrue(IntentHelper.isResultBack);
    }

    @Test
    public void gearOpensTheSettingsPageAndBackClosesIt() throws Exception {
        startHome();

        home.binding.newSetting.performClick();
        NewSettingActivity settings = open(NewSettingActivity.class);
        settings.binding.back.performClick();
        assertTrue(settings.isFinishing());
    }

    /** The result page the card's screen ended on, with its title and result line. */
    private CleanComplete02Activity assertResult(String title, String result) {
        // Takes the page open returns as the result screen, then checks its title and result line.
        CleanComplete02Activity page = open(CleanComplete02Activity.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals(result, ((TextView) page.findViewById(R.id.tv_complete_result)).getText().toString());
        return page;
    }

    private EventMessage<?> lastEvent(int code) {
        // Runs posted main-looper work first, so events posted there reach onEvent before the
        // scan.
        ShadowLooper.idleMainLooper();
        EventMessage<?> found = null;
        // The whole list is scanned, so the latest message with the code wins when there are
        // several.
        for (EventMessage<?> message : events) {
            if (message.getCode() == code) {
                found = message;
            }
        }
        assertNotNull("no event " + code, found);
        return found;
    }

    private void installGame() {
        // Builds a minimal package with the label Game and version 1.0, and installs it through
        // Robolectric's PackageManager shadow.
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.versionName = "1.0";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = GAME;
        game.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(game);
    }

    /**
     * Depth-first in child order, returning the first TextView, CheckBox included, whose text
     * equals the given string; null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Assumes every direct child is a TextView; any other child type throws
            // ClassCastException.
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
