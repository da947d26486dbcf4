/*
 * Lists the junk groups held by the shared GarbageScanner as check boxes and deletes the files of
 * the checked groups. If the scan is still running when the page opens, it waits for scan events
 * on the main thread. Progress events update the size text, and the end event builds the list. A
 * clean collects the checked groups on the main thread and deletes their files on a worker thread.
 * Back on the main thread it removes those groups from the scanner's list, posts the result and
 * finishes. The page stays registered with EventBus from onCreate to onDestroy.
 */
package com.daldania.fastcleaner.home.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.adkjkl.common.constants.EventConstants;
import com.daldania.adkjkl.manager.GarbageScanner;
import com.daldania.adkjkl.model.GarbageNewInfo;
import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.router.RouterPath;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The junk found by the home scan, by group. The checked groups are deleted on "立即清理"; the
 * page then reports the bytes freed to the home page (event 1001, title "垃圾清理") and closes.
 */
@Route(path = RouterPath.HOME_SCANNER_DETAIL, name = RouterPath.HOME_SCANNER_DETAIL_DESC)
public class ScannerDetailActivity extends AppCompatActivity {

    public TextView tvSize;
    public LinearLayout llGroups;
    /**
     * Set when a clean starts and never reset, since the page finishes afterwards; it stops a
     * second tap from starting another deletion.
     */
    public boolean cleaning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_scanner_detail);
        tvSize = findViewById(R.id.tv_detail_size);
        llGroups = findViewById(R.id.ll_detail_groups);
        findViewById(R.id.tv_detail_clean).setOnClickListener(v -> clean());
        // Registered before the isScanEnd check, so an end event arriving after the check is still
        // received. If the scan has already ended, no event will come, so the groups are shown at
        // once.
        EventBus.getDefault().register(this);
        if (GarbageScanner.getInstance().isScanEnd()) {
            showGroups();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        if (message.getCode() == EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE) {
            // The payload of a change event is the size so far, unboxed to long here.
            tvSize.setText("扫描中 " + SDCardUtils.formatFileSize((long) message.getData(), false));
        } else if (message.getCode() == EventConstants.EVENT_CODE_SCAN_GARBAGE_END) {
            showGroups();
        }
    }

    public void showGroups() {
        tvSize.setText(SDCardUtils.formatFileSize(GarbageScanner.getInstance().getTotalSize(), false));
        // Cleared first because showGroups can run twice, from onCreate and from an end event,
        // which would otherwise duplicate the rows.
        llGroups.removeAllViews();
        for (MultiItemEntity entity : GarbageScanner.getInstance().getAllGarbageNewInfoList()) {
            GarbageNewInfo group = (GarbageNewInfo) entity;
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(group.title + "  " + SDCardUtils.formatFileSize(group.size, false));
            checkBox.setChecked(group.isCheck);
            // The box writes into the scanner's own group object, so clean reads the user's choice
            // from the same objects; the initial state comes from isCheck.
            checkBox.setOnCheckedChangeListener((button, checked) -> group.isCheck = checked);
            llGroups.addView(checkBox);
        }
    }

    /**
     * Deletes the files of the checked groups on a worker thread. Does nothing until the scan has
     * ended, or while a clean is running.
     */
    public void clean() {
        if (cleaning || !GarbageScanner.getInstance().isScanEnd()) {
            return;
        }
        cleaning = true;
        // Snapshot taken on the main thread, so toggling a box during deletion does not change
        // what gets deleted.
        List<GarbageNewInfo> checked = new ArrayList<>();
        for (MultiItemEntity entity : GarbageScanner.getInstance().getAllGarbageNewInfoList()) {
            if (((GarbageNewInfo) entity).isCheck) {
                checked.add((GarbageNewInfo) entity);
            }
        }
        new Thread(() -> {
            long dealAmount = 0;
            for (GarbageNewInfo group : checked) {
                for (File file : group.files) {
                    // Length is read before delete, since a deleted file reports 0. Only
                    // successful deletes count: three files of 100 bytes with one failure give
                    // 200.
                    long length = file.length();
                    if (file.delete()) {
                        dealAmount += length;
                    }
                }
            }
            final long freed = dealAmount;
            runOnUiThread(() -> {
                // Done on the main thread, where showGroups also reads this list. The removal
                // matches the same group objects collected above.
                GarbageScanner.getInstance().getAllGarbageNewInfoList().removeAll(checked);
                // Event 1001 carries the title and dealAmount, the total in bytes from the loop
                // above.
                EventMessage<JSONObject> message = new EventMessage<>(1001);
                JSONObject data = new JSONObject();
                data.put("title", "垃圾清理");
                data.put("dealAmount", freed);
                message.setData(data);
                EventBusUtils.post(message);
                finish();
            });
        }).start();
    }
}
