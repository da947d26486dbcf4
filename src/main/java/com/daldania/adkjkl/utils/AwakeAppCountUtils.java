package com.daldania.adkjkl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.model.AwakeAllInfo;
import com.daldania.adkjkl.model.AwakeInfo;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import java.util.Collections;
import java.util.List;

/**
 * The "rouse apps" task: the server's AwakeAllInfo (stored as JSON under
 * Constants.KEY_APP_AWAKE_INFO) lists apps, each with a URL scheme and how many times it is to be
 * opened. Successful opens are counted per app; once every app has had its count, the task is
 * finished for good.
 */
public class AwakeAppCountUtils {

    public static class AwakeAppCountUtilsHolder {
        public static final AwakeAppCountUtils INSTANCE = new AwakeAppCountUtils();
    }

    public static AwakeAppCountUtils getInstance() {
        return AwakeAppCountUtilsHolder.INSTANCE;
    }

    /**
     * Opens at most maxCount listed apps that are installed and still below their count, the
     * highest counts first. Does nothing before the user agreement, with the switch off, or once
     * the task is finished or expired.
     */
    public void requestNetAwakeInfo(int maxCount) {
        try {
            if (!CommonUtils.canDoSomething() || MMKVUtil.get(Constants.KEY_APP_AWAKE_IS_FINISH, false)) {
                return;
            }
            long expired = MMKVUtil.get(Constants.KEY_APP_AWAKE_EXPIRED, 0L);
            if (expired > 0 && System.currentTimeMillis() > expired) {
                return;
            }
            String json = MMKVUtil.get(Constants.KEY_APP_AWAKE_INFO, "");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            AwakeAllInfo allInfo = GsonUtils.getGson().fromJson(json, AwakeAllInfo.class);
            if (allInfo == null || !allInfo.isStartAwake()) {
                return;
            }
            List<AwakeInfo> list = allInfo.getAwakeList();
            Collections.sort(list);
            Context context = BaseCommonUtil.getApp();
            boolean pending = false;
            int opened = 0;
            for (AwakeInfo info : list) {
                String countKey = Constants.KEY_APP_AWAKE_COUNT + "_" + info.packageX;
                int done = MMKVUtil.get(countKey, 0);
                if (done >= info.count) {
                    continue;
                }
                pending = true;
                if (opened >= maxCount || !isInstalled(context, info.packageX) || TextUtils.isEmpty(info.urlscheme)) {
                    continue;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.urlscheme));
                intent.setPackage(info.packageX);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    MMKVUtil.set(countKey, done + 1);
                    opened++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!pending) {
                MMKVUtil.set(Constants.KEY_APP_AWAKE_IS_FINISH, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
