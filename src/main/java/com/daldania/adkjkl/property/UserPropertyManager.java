/*
 * Sends the RegisterProperty and RemoteProperty tracking events, each tagging the user as nature
 * or ad, and remembers in MMKV the last value sent. An event goes out only on the first send or
 * when its value flips. Each event is gated by its own flag, which setUserRegistered or
 * setUserRemoted must set before sendUserPropertyEvent reports it. The whole send is skipped when
 * CommonUtils.canDoSomething is false.
 */
package com.daldania.adkjkl.property;

import android.text.TextUtils;

import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import java.util.HashMap;

public class UserPropertyManager {

    /**
     * Stored send states: -1 means never sent, 0 means last sent as ad, and 1 means last sent as
     * nature.
     */
    public static final int STATUS_DEFAULT = -1;
    public static final int STATUS_FALSE = 0;
    public static final int STATUS_TRUE = 1;
    public static final String KEY_LAST_SEND_REGISTER_PROPERTY = "key_send_register_property";
    public static final String KEY_LAST_SEND_REMOTE_PROPERTY = "key_send_remote_property";

    public UserPropertyManager() {
    }

    public static final class Holder {
        public static final UserPropertyManager INSTANCE = new UserPropertyManager();
    }

    public static UserPropertyManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * For each property: if never sent, send it and store the value; if sent before, send only
     * when the current value differs from the stored one. For example, stored 0 with
     * key_ad_second_confirm now true sends nature and stores 1. An unchanged value sends nothing.
     */
    public void sendUserPropertyEvent() {
        if (!CommonUtils.canDoSomething()) return;
        if (isUserRegistered()) {
            boolean isCurrentRegister = MMKVUtil.get("key_ad_second_confirm", true);
            int currentRegisterValues = isCurrentRegister ? STATUS_TRUE : STATUS_FALSE;
            int lastRegisterValues = MMKVUtil.get(KEY_LAST_SEND_REGISTER_PROPERTY, STATUS_DEFAULT);
            if (lastRegisterValues == STATUS_DEFAULT) {
                trackProperty("RegisterProperty", isCurrentRegister);
                MMKVUtil.set(KEY_LAST_SEND_REGISTER_PROPERTY, currentRegisterValues);
            } else if (lastRegisterValues == STATUS_FALSE) {
                if (currentRegisterValues == STATUS_TRUE) {
                    //已变成自然用户，需要发送自然用户自有属性
                    trackProperty("RegisterProperty", isCurrentRegister);
                    MMKVUtil.set(KEY_LAST_SEND_REGISTER_PROPERTY, currentRegisterValues);
                }
            } else if (lastRegisterValues == STATUS_TRUE) {
                if (currentRegisterValues == STATUS_FALSE) {
                    //已变成买量用户，需要发送买量用户自有属性
                    trackProperty("RegisterProperty", isCurrentRegister);
                    MMKVUtil.set(KEY_LAST_SEND_REGISTER_PROPERTY, currentRegisterValues);
                }
            }
        }
        if (isUserRemoted()) {
            // The remote property reads key_is_nature, while the register branch reads
            // key_ad_second_confirm, so the two events can report different sources.
            boolean isCurrentRemote = MMKVUtil.get("key_is_nature", true);
            int currentRemoteValues = isCurrentRemote ? STATUS_TRUE : STATUS_FALSE;
            int lastRemoteValues = MMKVUtil.get(KEY_LAST_SEND_REMOTE_PROPERTY, STATUS_DEFAULT);
            if (lastRemoteValues == STATUS_DEFAULT) {
                trackProperty("RemoteProperty", isCurrentRemote);
                MMKVUtil.set(KEY_LAST_SEND_REMOTE_PROPERTY, currentRemoteValues);
            } else if (lastRemoteValues == STATUS_FALSE) {
                if (currentRemoteValues == STATUS_TRUE) {
                    //已变成自然用户，需要发送自然用户自有属性
                    trackProperty("RemoteProperty", isCurrentRemote);
                    MMKVUtil.set(KEY_LAST_SEND_REMOTE_PROPERTY, currentRemoteValues);
                }
            } else if (lastRemoteValues == STATUS_TRUE) {
                if (currentRemoteValues == STATUS_FALSE) {
                    //已变成买量用户，需要发送买量用户自有属性
                    trackProperty("RemoteProperty", isCurrentRemote);
                    MMKVUtil.set(KEY_LAST_SEND_REMOTE_PROPERTY, currentRemoteValues);
                }
            }
        }
    }

    /**
     * The default-flag key starts out true; the user counts as registered only after
     * setUserRegistered stores false. isUserRemoted works the same way with its own key.
     */
    private boolean isUserRegistered() {
        return !MMKVUtil.get("key_is_register_default", true);
    }

    private boolean isUserRemoted() {
        return !MMKVUtil.get("key_is_remote_default", true);
    }

    /**
     * Maps true to nature and false to ad in the fromSource field; an empty key sends nothing.
     */
    private void trackProperty(String key, boolean isCurrentRegister) {
        if (!TextUtils.isEmpty(key)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("fromSource", isCurrentRegister ? "nature" : "ad");
            XlhdTracking.onEventObject(BaseCommonUtil.getApp(), key, map);
        }
    }

    public void setUserRegistered() {
        MMKVUtil.set("key_is_register_default", false);
    }

    public void setUserRemoted() {
        MMKVUtil.set("key_is_remote_default", false);
    }
}
