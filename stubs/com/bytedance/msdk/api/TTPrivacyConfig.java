// Stand-in for the GroMore (msdk) ad SDK privacy settings com.bytedance.msdk.api.TTPrivacyConfig.
package com.bytedance.msdk.api;

public class TTPrivacyConfig {
}
