/*
 * Glide target for one package's icon. When the bitmap arrives, writing is moved to the io
 * scheduler and the boolean result is delivered on the main thread to SaveResultConsumer. manager
 * and packageName are package-visible so the subscriber and consumer can read them.
 */
package com.daldania.fastcleaner.uninstall;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IconTarget extends SimpleTarget<Bitmap> {
    final DownLoadAppInfoManager manager;
    final String packageName;

    public IconTarget(DownLoadAppInfoManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

        // The Disposable from subscribe is not kept, which is why the CheckResult lint warning is
        // suppressed; the chain runs to completion.
        Observable.create(new IconWriteSubscriber(this, resource))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveResultConsumer(this));
    }
}
