/*
 * Keeps one screen switching between two lists, with the field item naming the tab shown. onResume
 * calls showTab, which recolours the tabs, empties the list and rebuilds it through showApps or
 * showApks. The action button reads item to choose between uninstall and deleteApks. Each rebuild
 * clears checkedApps or checkedApks, and each checkbox's listener then keeps that list in step.
 * Apk deletion runs on a worker thread and ends the activity, and the deleting flag makes a second
 * tap do nothing meanwhile.
 */
package com.daldania.fastcleaner.home.activity.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.scanner.GarbageApkScanner;
import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app manager, in two tabs; the extra "item" picks the first one shown. Tab 0 lists the
 * installed apps and uninstalls the checked ones through the system. Tab 1 lists the .apk files
 * found by GarbageApkScanner, deletes the checked ones, tells the home page (event 1004) and
 * opens the result page.
 */
public class AppManager02Activity extends AppCompatActivity {

    /**
     * 0 means the installed-apps tab and 1 the apk tab; the action button and the scan callback
     * both read it to know which list is live.
     */
    public int item;
    public TextView tvTabApp;
    public TextView tvTabApk;
    public TextView tvValue;
    public TextView tvStatus;
    public LinearLayout llList;
    public TextView tvAction;
    /**
     * Package names of the checked app boxes, kept in step by each box's listener; uninstall walks
     * this list.
     */
    public final List<String> checkedApps = new ArrayList<>();
    /**
     * Files of the checked apk boxes; it starts with every file found, since those boxes are
     * created checked.
     */
    public final List<File> checkedApks = new ArrayList<>();
    /**
     * Set when a deletion starts and not cleared here, since the activity finishes once the
     * deletion reports back.
     */
    public boolean deleting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_app_manager);
        // A missing extra gives 0, the installed-apps tab. The list itself is built in onResume,
        // which runs after onCreate on every start.
        item = getIntent().getIntExtra("item", 0);
        tvTabApp = findViewById(R.id.tv_tab_app);
        tvTabApk = findViewById(R.id.tv_tab_apk);
        tvValue = findViewById(R.id.tv_page_value);
        tvStatus = findViewById(R.id.tv_page_status);
        llList = findViewById(R.id.ll_page_list);
        tvAction = findViewById(R.id.tv_page_action);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvTabApp.setOnClickListener(v -> showTab(0));
        tvTabApk.setOnClickListener(v -> showTab(1));
        // The button's meaning follows the tab shown when it is tapped, not the tab the page
        // opened on.
        tvAction.setOnClickListener(v -> {
            if (item == 0) {
                uninstall();
            } else {
                deleteApks();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the system's uninstall dialog shows the list without the removed apps.
        showTab(item);
    }

    public void showTab(int tab) {
        // Stored before the list is built, so the button and a pending apk scan see the new tab.
        item = tab;
        // The selected tab is drawn blue and the other dark grey.
        tvTabApp.setTextColor(tab == 0 ? Color.parseColor("#FF2F7BF6") : Color.parseColor("#FF222222"));
        tvTabApk.setTextColor(tab == 1 ? Color.parseColor("#FF2F7BF6") : Color.parseColor("#FF222222"));
        // Old rows are removed before either list is rebuilt, so switching tabs never stacks both
        // lists.
        llList.removeAllViews();
        if (tab == 0) {
            showApps();
        } else {
            showApks();
        }
    }

    public void showApps() {
        // The rebuilt boxes start unchecked, so the old selection has to go with the old rows.
        checkedApps.clear();
        PackageManager pm = getPackageManager();
        List<PackageInfo> apps = CommonUtils.getInstalledPackages(this);
        for (PackageInfo info : apps) {
            String packageName = info.packageName;
            CheckBox checkBox = new CheckBox(this);
            // Row text is the app label, two spaces, then versionName.
            checkBox.setText(info.applicationInfo.loadLabel(pm) + "  " + info.versionName);
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    checkedApps.add(packageName);
                } else {
                    checkedApps.remove(packageName);
                }
            });
            llList.addView(checkBox);
        }
        tvValue.setText(String.valueOf(apps.size()));
        tvStatus.setText("已安装" + apps.size() + "个应用");
        tvAction.setText("卸载");
    }

    public void uninstall() {
        for (String packageName : checkedApps) {
            // Sends one system uninstall request per checked package: with three checked the user
            // sees three confirmations, and with none nothing happens.
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        }
    }

    public void showApks() {
        checkedApks.clear();
        // The value stays blank and the status reads as scanning until the scanner calls back.
        tvValue.setText("");
        tvStatus.setText("扫描中");
        tvAction.setText("删除");
        GarbageApkScanner.getInstance().startScanner(new GarbageApkScanner.OnScanListener() {
            @Override
            public void scanComplete(List<File> list, int count, long size) {
                // A result that arrives after the user has switched to the app tab, or while the
                // page is closing, is dropped so it cannot overwrite the other list.
                if (item != 1 || isFinishing()) {
                    return;
                }
                // Cleared again so the scan result replaces whatever the list holds when it
                // arrives.
                llList.removeAllViews();
                checkedApks.clear();
                // Loops over a copy, so the scanner changing its own list during the loop does not
                // affect it.
                for (File file : new ArrayList<>(list)) {
                    checkedApks.add(file);
                    CheckBox checkBox = new CheckBox(AppManager02Activity.this);
                    checkBox.setText(file.getName() + "  " + SDCardUtils.formatFileSize(file.length(), false));
                    // The box is checked before its listener is attached, so checking it does not
                    // add the file a second time.
                    checkBox.setChecked(true);
                    checkBox.setOnCheckedChangeListener((button, checked) -> {
                        if (checked) {
                            checkedApks.add(file);
                        } else {
                            checkedApks.remove(file);
                        }
                    });
                    llList.addView(checkBox);
                }
                tvValue.setText(SDCardUtils.formatFileSize(size, false));
                // The status names the count found, or says none was found when count is 0.
                tvStatus.setText(count > 0 ? "发现" + count + "个无用安装包" : "暂未发现无用安装包");
            }
        });
    }

    /**
     * Deletes the checked .apk files on a worker thread. Does nothing while a deletion runs or
     * when none is checked.
     */
    public void deleteApks() {
        if (deleting || checkedApks.isEmpty()) {
            return;
        }
        deleting = true;
        // Snapshot taken on the UI thread; the worker never reads the list that the checkboxes
        // keep changing.
        List<File> files = new ArrayList<>(checkedApks);
        new Thread(() -> {
            long dealAmount = 0;
            int count = 0;
            for (File file : files) {
                // Read before delete, because File.length returns 0 for a file that no longer
                // exists. A 2 MB file that is deleted adds 2 MB; a failed delete adds nothing.
                long length = file.length();
                if (file.delete()) {
                    dealAmount += length;
                    count++;
                }
            }
            final long freed = dealAmount;
            final int deleted = count;
            // The event and the result page are handled back on the UI thread; freed is the summed
            // size of the deleted files and deleted is their count.
            runOnUiThread(() -> {
                EventBusUtils.post(new EventMessage<>(1004));
                CleanComplete02Activity.start(this, GarbageApkScanner.GARBAGE_APK_LABEL, freed,
                        "已清理" + deleted + "个安装包", "无用安装包已清理");
                finish();
            });
        }).start();
    }
}
