// Stands in for the OPPO vendor push channel of Umeng push (absent from push 6.0.1; no vendor
// channel can be reached here): registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
