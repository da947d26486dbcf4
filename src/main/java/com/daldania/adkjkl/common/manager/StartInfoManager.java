package com.daldania.adkjkl.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.common.http.ResponseHelper;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.adkjkl.network.CleanRequest;
import com.daldania.adkjkl.vitro.VitroHelper;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

/**
 * Fetches the start settings from the server and gives them, kept as JSON under
 * Constants.KEY_START_INFO.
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

    /**
     * Keeps the server's answer: its data under Constants.KEY_START_INFO, and the home's overlay
     * warning switch under its own key. A failed request keeps what was stored.
     */
    public void requestStartInfo(Context context) {
        CleanRequest.getInstance().getStartInfo(context, null, new OnServerResponseListener<StartInfo>() {
            @Override
            public void success(int requestId, BaseResponse<StartInfo> response) {
                if (ResponseHelper.isQualifedData(response)) {
                    StartInfo info = response.getData();
                    MMKVUtil.set(Constants.KEY_START_INFO, GsonUtils.toJson(info));
                    MMKVUtil.set("floating_window_permission_open", info.floating_window_permission_open);
                    VitroHelper.handleStartInfo(info);
                }
            }

            @Override
            public void error(int requestId, BaseResponse<StartInfo> response) {
            }
        });
    }
}
