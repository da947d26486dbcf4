// Stands in for the Xiaomi vendor push channel of Umeng push (absent from push 6.0.1; no vendor
// channel can be reached here): registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
