/*
 * Runs on the io thread when subscribed. It gets or creates the target package's icon file, writes
 * the bitmap into it, then emits exactly one boolean and completes.
 */
package com.daldania.fastcleaner.uninstall;

import android.graphics.Bitmap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class IconWriteSubscriber implements ObservableOnSubscribe<Boolean> {
    private final IconTarget target;
    private final Bitmap bitmap;

    public IconWriteSubscriber(IconTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        //当前子线程 文件写入
        File file = DownLoadAppInfoManager.getIconFile(target.manager,target.packageName);
        boolean saveResult = DownLoadAppInfoManager.saveBitmapOf(target.manager,bitmap, file);
        // A failed save is emitted as false rather than as an error, so the consumer always
        // receives a value.
        emitter.onNext(saveResult);
        emitter.onComplete();
    }
}
