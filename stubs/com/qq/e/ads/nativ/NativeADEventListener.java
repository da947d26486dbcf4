// Stand-in for the GDT (com.qq.e) ad SDK self-rendered ad events com.qq.e.ads.nativ.NativeADEventListener.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
