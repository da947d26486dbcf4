/*
 * Builds one list of apps that may run in the background and stops the checked ones with a single
 * tap. onCreate reads the title and temperature from the intent, fills checkedPackages through
 * showBackgroundApps, and only then writes the status, so the count shown is the number of listed
 * apps. showBackgroundApps is static so the memory page can reuse it. cool kills the background
 * processes of each checked package, records the use in DataScanner, posts the title with the
 * package count as dealAmount, and gives the result page a freed size of 0.
 */
package com.daldania.fastcleaner.home.activity.cpu;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.scanner.DataScanner;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The CPU cooler: shows the temperature the home page passed (cupTemp) and the installed apps
 * that may run in the background. "一键降温" stops the checked ones, reports the result to the
 * home page (event 1001 with the page's title) and opens the result page.
 */
public class CpuCooling02Activity extends AppCompatActivity {

    public String title;
    public final List<String> checkedPackages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_cpu_cooling);
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is missing, which then shows 0°C.
        int cupTemp = getIntent().getIntExtra("cupTemp", 0);
        ((TextView) findViewById(R.id.tv_page_title)).setText(title);
        ((TextView) findViewById(R.id.tv_page_value)).setText(cupTemp + "°C");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        showBackgroundApps(this, findViewById(R.id.ll_page_list), checkedPackages);
        ((TextView) findViewById(R.id.tv_page_status)).setText("发现" + checkedPackages.size() + "个应用可能在后台耗电发热");
        TextView tvAction = findViewById(R.id.tv_page_action);
        tvAction.setText("一键降温");
        tvAction.setOnClickListener(v -> cool());
    }

    /**
     * Lists the installed apps but this one in the given list, each checked, and keeps the checked
     * ones' package names in checkedPackages.
     */
    public static void showBackgroundApps(Activity activity, LinearLayout llList, List<String> checkedPackages) {
        PackageManager pm = activity.getPackageManager();
        for (PackageInfo info : CommonUtils.getInstalledPackages(activity)) {
            // This app never lists itself, so it cannot stop its own processes.
            if (info.packageName.equals(activity.getPackageName())) {
                continue;
            }
            String packageName = info.packageName;
            // Added up front because every box starts checked; setChecked runs before the listener
            // exists, so no second copy is added.
            checkedPackages.add(packageName);
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setText(info.applicationInfo.loadLabel(pm));
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    checkedPackages.add(packageName);
                } else {
                    checkedPackages.remove(packageName);
                }
            });
            llList.addView(checkBox);
        }
    }

    public void cool() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (String packageName : checkedPackages) {
            // Stops only the background processes of the package; no check is made that any were
            // running.
            am.killBackgroundProcesses(packageName);
        }
        DataScanner.getInstance().updateLastTimeUse(DataScanner.TYPE_CPU_COOLING);
        EventMessage<JSONObject> message = new EventMessage<>(1001);
        JSONObject data = new JSONObject();
        data.put("title", title);
        // dealAmount here is a count of packages cast to long, not bytes; with 5 checked it is 5.
        data.put("dealAmount", (long) checkedPackages.size());
        message.setData(data);
        EventBusUtils.post(message);
        CleanComplete02Activity.start(this, title, 0L, "CPU温度已优化",
                "已停止" + checkedPackages.size() + "个后台应用");
        finish();
    }
}
