// Stand-in for the GDT (com.qq.e) ad SDK template size com.qq.e.ads.nativ.ADSize.
package com.qq.e.ads.nativ;

public final class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
