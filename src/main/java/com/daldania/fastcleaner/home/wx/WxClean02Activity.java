/*
 * Starts WxCleanUtils' scan in onCreate. When the scan reports that it has finished, the list is
 * built on the UI thread from the ten static CleanWxEasyInfo objects that kinds() returns.
 * showKinds sets scanEnd and seeds checkedKinds with the cache kinds, which the checkbox listeners
 * then keep in step. clean copies the checked kinds and deletes their files on a worker thread. It
 * then calls CleanWxScanUtil.scan again and sums kinds() into the size left, before posting event
 * 10115 and opening the result page on the UI thread. scanEnd and cleaning gate clean so it runs
 * once, after the scan.
 */
package com.daldania.fastcleaner.home.wx;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.entity.CleanWxEasyInfo;
import com.daldania.fastcleaner.entity.CleanWxFourItemInfo;
import com.daldania.fastcleaner.entity.CleanWxItemInfo;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;
import com.daldania.fastcleaner.utils.WxCleanUtils;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat cleaner: scans WeChat's folders, lists the kinds of junk found with their sizes
 * (the cache kinds checked, the user's chat media and files not), deletes the files of the
 * checked kinds, tells the home page the size left (event 10115) and opens the result page.
 */
public class WxClean02Activity extends AppCompatActivity {

    public TextView tvValue;
    public TextView tvStatus;
    public LinearLayout llList;
    public TextView tvAction;
    /**
     * The kinds whose files clean deletes; seeded with the cache kinds in showKinds.
     */
    public final List<CleanWxEasyInfo> checkedKinds = new ArrayList<>();
    public boolean scanEnd;
    /**
     * Set when clean starts and not cleared, as the activity finishes once cleaning reports back.
     */
    public boolean cleaning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_wx_clean);
        tvValue = findViewById(R.id.tv_page_value);
        tvStatus = findViewById(R.id.tv_page_status);
        llList = findViewById(R.id.ll_page_list);
        tvAction = findViewById(R.id.tv_page_action);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvStatus.setText("扫描中");
        tvAction.setText("立即清理");
        tvAction.setOnClickListener(v -> clean());
        WxCleanUtils.startScanWx(new CleanWxScanUtil.OnWxScanCallback() {
            @Override
            public void changeHomeNum() {
            }

            @Override
            public void wxEasyScanFinish() {
                // The list is built on the UI thread, whatever thread the callback arrives on.
                runOnUiThread(() -> showKinds());
            }
        });
    }

    /**
     * Order matters: showKinds picks the pre-checked kinds by their index in this array.
     */
    public static CleanWxEasyInfo[] kinds() {
        return new CleanWxEasyInfo[]{CleanWxScanUtil.info1, CleanWxScanUtil.info2, CleanWxScanUtil.info3,
                CleanWxScanUtil.info4, CleanWxScanUtil.info5, CleanWxScanUtil.info6, CleanWxScanUtil.info7,
                CleanWxScanUtil.info8, CleanWxScanUtil.info9, CleanWxScanUtil.info10};
    }

    public void showKinds() {
        // A result that reaches a closing page is ignored.
        if (isFinishing()) {
            return;
        }
        scanEnd = true;
        llList.removeAllViews();
        checkedKinds.clear();
        CleanWxEasyInfo[] kinds = kinds();
        long total = 0;
        for (int i = 0; i < kinds.length; i++) {
            CleanWxEasyInfo kind = kinds[i];
            // Kinds with no files get no row and add nothing to the total.
            if (kind.getTotalNum() == 0) {
                continue;
            }
            total += kind.getTotalSize();
            // Cache kinds: junk files, emoji, moments, mini-program and avatar caches.
            boolean cache = i == 0 || i == 1 || i == 2 || i == 8 || i == 9;
            if (cache) {
                checkedKinds.add(kind);
            }
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(kind.title + "  " + kind.getTotalNum() + "个  " + SDCardUtils.formatFileSize(kind.getTotalSize(), false));
            // The checked state is set before the listener, so the kind added above is not added
            // again.
            checkBox.setChecked(cache);
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    checkedKinds.add(kind);
                } else {
                    checkedKinds.remove(kind);
                }
            });
            llList.addView(checkBox);
        }
        tvValue.setText(SDCardUtils.formatFileSize(total, false));
        // The status shows a heading when anything was found, and otherwise the no-garbage string.
        tvStatus.setText(total > 0 ? "微信垃圾" : getString(R.string.home_have_no_garbage));
    }

    /**
     * Deletes the files of the checked kinds on a worker thread and scans again for the size left.
     * Does nothing before the scan has ended, while a clean runs, or when no kind is checked.
     */
    public void clean() {
        if (!scanEnd || cleaning || checkedKinds.isEmpty()) {
            return;
        }
        cleaning = true;
        // Snapshot, so the worker reads a list that the checkboxes cannot change.
        List<CleanWxEasyInfo> kinds = new ArrayList<>(checkedKinds);
        new Thread(() -> {
            long dealAmount = 0;
            for (CleanWxEasyInfo kind : kinds) {
                for (MultiItemEntity entity : kind.getList()) {
                    // Every entry of a kind's list is cast to CleanWxFourItemInfo, and each of its
                    // items is one file.
                    for (CleanWxItemInfo item : ((CleanWxFourItemInfo) entity).getFourItem()) {
                        if (item.getFile().delete()) {
                            // Only files that were actually deleted count: for two files of 1 MB
                            // and 3 MB where the second delete fails, the result is 1 MB.
                            dealAmount += item.getFileSize();
                        }
                    }
                }
            }
            // Runs the scan again with no callback; the totals read just after come from the
            // static infos as this call leaves them.
            CleanWxScanUtil.scan(null);
            long left = 0;
            for (CleanWxEasyInfo kind : kinds()) {
                left += kind.getTotalSize();
            }
            final long freed = dealAmount;
            final long sizeLeft = left;
            runOnUiThread(() -> {
                MMKVUtil.set("key_wx_clear_time", System.currentTimeMillis());
                // The home page gets the size still left, not the size freed; the freed size goes
                // to the result page.
                EventBusUtils.post(new EventMessage<>(10115, sizeLeft));
                CleanComplete02Activity.start(this, getString(R.string.home_wechat_clear), freed,
                        "微信垃圾已清理", "已释放" + SDCardUtils.formatFileSize(freed, false));
                finish();
            });
        }).start();
    }
}
