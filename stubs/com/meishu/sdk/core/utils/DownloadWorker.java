// Stand-in for the Meishu ad SDK download helper com.meishu.sdk.core.utils.DownloadWorker.
package com.meishu.sdk.core.utils;

public final class DownloadWorker {
    private DownloadWorker() {
    }

    public static void prepareSdkDownloadDirectory() {
    }
}
