// Stand-in for the GroMore (msdk) ad SDK config callback com.bytedance.msdk.api.TTSettingConfigCallback.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
