// Stands in for the vivo vendor push channel of Umeng push (absent from push 6.0.1; no vendor
// channel can be reached here): registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
