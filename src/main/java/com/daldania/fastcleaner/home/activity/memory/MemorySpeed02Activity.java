/*
 * Shows memory use as a percentage and lets the user stop background apps. It reuses
 * CpuCooling02Activity's list builder, so checkedPackages starts with every other installed app.
 * getMemoryInfo asks the system afresh on each call, and speed relies on that: it reads available
 * memory, kills the background processes of the checked packages, reads again, and treats the gain
 * as the bytes freed. That figure goes both into the event and to the result page.
 */
package com.daldania.fastcleaner.home.activity.memory;

import android.app.ActivityManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.daldania.adkjkl.scanner.DataScanner;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;
import com.daldania.fastcleaner.home.activity.cpu.CpuCooling02Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone booster: shows the memory in use and the installed apps that may hold it.
 * "一键加速" stops the checked apps, measures the memory freed, reports it to the home page
 * (event 1001 with the page's title, dealAmount in bytes) and opens the result page.
 */
public class MemorySpeed02Activity extends AppCompatActivity {

    public String title;
    public final List<String> checkedPackages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_memory_speed);
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_page_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
        // The guard against a zero total avoids division by zero. The product is taken in long
        // before the cast: a total of 8,000,000,000 and 2,000,000,000 available give
        // 6,000,000,000*100/8,000,000,000 = 75.
        int usedPercent = memoryInfo.totalMem <= 0 ? 0
                : (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        ((TextView) findViewById(R.id.tv_page_value)).setText(usedPercent + "%");

        CpuCooling02Activity.showBackgroundApps(this, findViewById(R.id.ll_page_list), checkedPackages);
        ((TextView) findViewById(R.id.tv_page_status)).setText("已用内存" + usedPercent + "%，发现" + checkedPackages.size() + "个应用可释放内存");
        TextView tvAction = findViewById(R.id.tv_page_action);
        tvAction.setText("一键加速");
        tvAction.setOnClickListener(v -> speed());
    }

    public ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public void speed() {
        long availBefore = getMemoryInfo().availMem;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (String packageName : checkedPackages) {
            am.killBackgroundProcesses(packageName);
        }
        // A drop in available memory between the two readings is clamped to 0. Before
        // 1,000,000,000 and after 1,250,000,000 gives 250,000,000, while after 900,000,000 gives
        // 0.
        long freed = Math.max(0, getMemoryInfo().availMem - availBefore);
        DataScanner.getInstance().updateLastTimeUse(DataScanner.TYPE_RAM_SPEED);
        EventMessage<JSONObject> message = new EventMessage<>(1001);
        JSONObject data = new JSONObject();
        data.put("title", title);
        // Unlike the CPU page, dealAmount here is in bytes.
        data.put("dealAmount", freed);
        message.setData(data);
        EventBusUtils.post(message);
        CleanComplete02Activity.start(this, title, freed, "内存已优化",
                "已停止" + checkedPackages.size() + "个后台应用");
        finish();
    }
}
