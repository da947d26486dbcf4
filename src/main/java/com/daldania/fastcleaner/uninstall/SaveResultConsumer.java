/*
 * Logs the save result on the main thread and stores it as the package's MMKV flag. True makes
 * later downLoadIconByAppName calls skip that package; false lets the next call try again.
 */
package com.daldania.fastcleaner.uninstall;

import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.MMKVUtil;

import io.reactivex.functions.Consumer;

public class SaveResultConsumer implements Consumer<Boolean> {
    private final IconTarget target;

    public SaveResultConsumer(IconTarget target) {
        this.target = target;
    }

    @Override
    public void accept(Boolean isSuccess) {
        DokitLog.e("图标下载相关:是否下载成功：" + isSuccess + "\n包名：" + target.packageName);
        MMKVUtil.set(DownLoadAppInfoManager.buildAppFileKeyOf(target.manager,target.packageName)
                , isSuccess);
    }
}
