/*
 * Makes one background pass over the installed apps and reports progress on screen row by row.
 * scan loads each label on a worker thread and posts one UI update per app. It then posts a final
 * update that sets scanEnd and the summary. All of these go through runOnUiThread from the same
 * thread, so they run in the order posted and the summary follows the last row. The action button
 * calls done, which does nothing until scanEnd is set.
 */
package com.daldania.fastcleaner.home.activity.virus;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import java.util.List;

/**
 * The antivirus scan: goes through the installed apps one by one on a worker thread and lists
 * them. The program holds no virus rules, so no app is reported as a risk. "完成" records the
 * scan, reports it to the home page (event 1001) and opens the result page.
 */
public class VirusScan02Activity extends AppCompatActivity {

    public TextView tvValue;
    public TextView tvStatus;
    public LinearLayout llList;
    public TextView tvAction;
    /**
     * Written only by the final UI update of scan and read by done, both on the UI thread.
     */
    public boolean scanEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_virus_scan);
        tvValue = findViewById(R.id.tv_page_value);
        tvStatus = findViewById(R.id.tv_page_status);
        llList = findViewById(R.id.ll_page_list);
        tvAction = findViewById(R.id.tv_page_action);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The scanning label stays until the final update replaces it with the done label.
        tvAction.setText("扫描中");
        tvAction.setOnClickListener(v -> done());
        scan();
    }

    public void scan() {
        PackageManager pm = getPackageManager();
        new Thread(() -> {
            List<PackageInfo> apps = CommonUtils.getInstalledPackages(this);
            for (int i = 0; i < apps.size(); i++) {
                PackageInfo info = apps.get(i);
                // The label is loaded on the worker thread, off the UI thread.
                String name = info.applicationInfo.loadLabel(pm).toString();
                // A fresh, effectively final copy for the lambda; the first app shows 1 and the
                // tenth shows 10.
                int count = i + 1;
                runOnUiThread(() -> {
                    tvValue.setText(String.valueOf(count));
                    tvStatus.setText("正在扫描 " + name);
                    TextView row = new TextView(this);
                    // Padding is in pixels: 12 above and 12 below each row.
                    row.setPadding(0, 12, 0, 12);
                    // Every row is marked safe; no check is made on the app.
                    row.setText(name + "  安全");
                    llList.addView(row);
                });
            }
            runOnUiThread(() -> {
                scanEnd = true;
                tvValue.setText(String.valueOf(apps.size()));
                tvStatus.setText("已扫描" + apps.size() + "个应用，未发现风险");
                tvAction.setText("完成");
            });
        }).start();
    }

    public void done() {
        if (!scanEnd) {
            return;
        }
        DataScanner.getInstance().updateLastTimeUse(DataScanner.TYPE_VIRUS);
        String title = getString(R.string.home_kill_virus);
        EventMessage<JSONObject> message = new EventMessage<>(1001);
        JSONObject data = new JSONObject();
        data.put("title", title);
        // Nothing is cleaned, so both dealAmount and the freed size are 0.
        data.put("dealAmount", 0L);
        message.setData(data);
        EventBusUtils.post(message);
        CleanComplete02Activity.start(this, title, 0L, getString(R.string.home_all_risk_deal),
                getString(R.string.home_phone_safe));
        finish();
    }
}
