/*
 * Lists the pictures from PictureUtils' last scan that still exist on disk and deletes the checked
 * ones. onCreate fills checkedPics with each listed picture and sums their recorded sizes for the
 * value line; each box's listener keeps checkedPics in step. delete copies the list and deletes
 * the files on a worker thread. It then posts event 1003 and opens the result page on the UI
 * thread before finishing. The deleting flag blocks a second run meanwhile.
 */
package com.daldania.fastcleaner.home.activity.pic;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;
import com.daldania.fastcleaner.utils.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The useless pictures found by PictureUtils (thumbnails, screenshots, cached images), all
 * checked. "删除" deletes the checked ones, tells the home page how many and how large (event
 * 1003, title "无用图片") and opens the result page.
 */
public class CleanPicCache02Activity extends AppCompatActivity {

    public final List<FileChildInfo> checkedPics = new ArrayList<>();
    public boolean deleting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_pic_cache);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        LinearLayout llList = findViewById(R.id.ll_page_list);
        long total = 0;
        for (FileChildInfo info : PictureUtils.getInstance(this).getDatas()) {
            // A picture deleted on an earlier visit stays in the scan result until the next scan.
            if (!new File(info.path).exists()) {
                continue;
            }
            // The total is the sum of the sizes recorded by the scan, counting only pictures whose
            // file still exists.
            total += info.size;
            checkedPics.add(info);
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(info.name + "  " + SDCardUtils.formatFileSize(info.size, false));
            // The box is checked before its listener is set, so the picture added above is not
            // added twice.
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    checkedPics.add(info);
                } else {
                    checkedPics.remove(info);
                }
            });
            llList.addView(checkBox);
        }
        ((TextView) findViewById(R.id.tv_page_value)).setText(SDCardUtils.formatFileSize(total, false));
        ((TextView) findViewById(R.id.tv_page_status)).setText(checkedPics.isEmpty()
                ? "暂未发现无用图片" : "发现" + checkedPics.size() + "张无用图片");
        TextView tvAction = findViewById(R.id.tv_page_action);
        tvAction.setText("删除");
        tvAction.setOnClickListener(v -> delete());
    }

    /**
     * Deletes the checked pictures on a worker thread. Does nothing while a deletion runs or when
     * none is checked.
     */
    public void delete() {
        if (deleting || checkedPics.isEmpty()) {
            return;
        }
        deleting = true;
        // Snapshot, so the worker does not read a list that the checkboxes can still change.
        List<FileChildInfo> pics = new ArrayList<>(checkedPics);
        new Thread(() -> {
            long dealSize = 0;
            int count = 0;
            for (FileChildInfo info : pics) {
                if (new File(info.path).delete()) {
                    // Adds the size recorded at scan time, not a fresh length, and only for files
                    // that were actually deleted.
                    dealSize += info.size;
                    count++;
                }
            }
            final long freed = dealSize;
            final int deleted = count;
            runOnUiThread(() -> {
                EventMessage<JSONObject> message = new EventMessage<>(1003);
                JSONObject data = new JSONObject();
                data.put("title", "无用图片");
                // dealAmount carries the number of pictures deleted and picSelectSize the bytes;
                // three pictures of 1 MB each give 3 and 3 MB.
                data.put("dealAmount", deleted);
                data.put("picSelectSize", freed);
                message.setData(data);
                EventBusUtils.post(message);
                CleanComplete02Activity.start(this, "无用图片", freed, "已清理" + deleted + "张图片",
                        "已释放" + SDCardUtils.formatFileSize(freed, false));
                finish();
            });
        }).start();
    }
}
