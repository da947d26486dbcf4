package com.daldania.adkjkl.common.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Gives the start settings the server sent, kept as JSON under Constants.KEY_START_INFO.
 */
public class StartInfoManager {

    public String json;
    public StartInfo startInfo;

    public static class StartInfoManagerHolder {
        public static final StartInfoManager INSTANCE = new StartInfoManager();
    }

    public static StartInfoManager getInstance() {
        return StartInfoManagerHolder.INSTANCE;
    }

    /**
     * Never null: without stored settings, or with unreadable ones, the defaults of StartInfo
     * apply. The stored JSON is read each time, so newly saved settings count at once.
     */
    public synchronized StartInfo getStartInfo() {
        String stored = MMKVUtil.get(Constants.KEY_START_INFO, "");
        if (startInfo == null || !TextUtils.equals(stored, json)) {
            StartInfo info = null;
            try {
                if (!TextUtils.isEmpty(stored)) {
                    info = GsonUtils.getGson().fromJson(stored, StartInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            json = stored;
            startInfo = info != null ? info : new StartInfo();
        }
        return startInfo;
    }
}
