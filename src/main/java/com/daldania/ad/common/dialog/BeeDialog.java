/*
 * Shows an ad described by BeeInfo in a BaseOutSideDialog whose layout comes from
 * parameters.nativeRes. The constructor picks a context, inflates the binding, sizes the window to
 * four fifths of the screen width, wires the back key and close view, and binds beeInfo as tag and
 * this object as listener. Clicks flow through onClick: close buttons dismiss, the red-pack view
 * swaps panels, and the download buttons install, report the click and start the download.
 * updateProgress and pause act on the view with id download when it is a DownloadProgressButton.
 * dismiss clears binding, dialog and context, so afterwards show returns false and progress calls
 * do nothing.
 */
package com.daldania.ad.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.common.BR;
import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.R;
import com.daldania.ad.common.databinding.HiveBeeDialog1Binding;
import com.daldania.ad.download.AdAppManager;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.BeeInfo;
import com.elneren.get.model.Parameters;
import com.daldania.ad.view.DownloadProgressButton;
import com.daldania.basecommon.base.BaseOutSideDialog;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public class BeeDialog implements View.OnClickListener {
    public Context context;
    public BaseOutSideDialog dialog;
    public Parameters parameters;
    public AdData adData;
    public BeeInfo beeInfo;
    public ViewDataBinding binding;

    public BeeDialog(Parameters parameters, BeeInfo beeInfo, AdData adData) {
        this.parameters = parameters;
        this.adData = adData;
        this.beeInfo = beeInfo;
        // Context choice runs in this order: the caller's activity, then the top activity if it is
        // alive, then the application.
        if (parameters.activity == null) {
            Activity activity = BaseCommonUtil.getTopActivity();
            WeakReference<Activity> mActivityWeakReference = new WeakReference<>(activity);
            Activity topActivity = mActivityWeakReference.get();
            // In the application-context case, show() later returns false because the context is
            // not an Activity.
            if (topActivity == null || topActivity.isFinishing()) {
                context =  BaseCommonUtil.getApp();
            }else {
                context = topActivity;
            }
        } else {
            context = parameters.activity;
        }
        // isOutSideCancel returns false in this class, so outside touches do nothing unless a
        // subclass overrides it.
        dialog = new BaseOutSideDialog(context) {
            @Override
            public void onTouchOutside() {
                if(BeeDialog.this.isOutSideCancel()){
                    BeeDialog.this.dismiss();
                }
            }
        };
        // Turns off the platform's own outside cancel, so only onTouchOutside decides.
        dialog.setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), parameters.nativeRes, null, false);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Integer division happens first; for example, 1082 / 5 * 4 = 216 * 4 = 864 pixels.
        layoutParams.width = ScreenUtils.getScreenWidth(context) / 5 * 4;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The back key is always consumed. Because onKey also fires on key up, dismiss can run
        // twice, and the second call returns early because dialog is null.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK){
                    if(BeeDialog.this.isOutSideCancel()){
                        BeeDialog.this.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        View cancel = dialog.findViewById(R.id.iv_close);
        // Layouts without iv_close simply get no close handler here.
        if (null != cancel) cancel.setOnClickListener(this);
        // A layout lacking these variables ignores them, since setVariable returns false.
        binding.setVariable(BR.tag, beeInfo);
        binding.setVariable(BR.listener, this);
    }

    public boolean isOutSideCancel(){
        return false;
    }


    /**
     * Progress of 100 or more calls finish(); for example, 57 calls setProgress(57). The work is
     * posted to the UI queue twice.
     */
    public void updateProgress(int progress) {
        try {
            if (binding != null) {
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // The binding is read again when the runnable runs, so a dismiss between
                        // post and run is seen as null and the update is skipped.
                        ViewDataBinding currentBinding = BeeDialog.getBinding(BeeDialog.this);
                        if (currentBinding == null) return;
                        View v = currentBinding.getRoot().findViewById(R.id.download);
                        if (v != null && v instanceof DownloadProgressButton) {
                            v.post(new Runnable() {
                                @Override
                                public void run() {
                                    DownloadProgressButton progressButton = ((DownloadProgressButton) v);
                                    if (progress >= 100) {
                                        progressButton.finish();
                                    } else {
                                        progressButton.setProgress(progress);
                                    }
                                }
                            });

                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean show() {
        try {
            // Succeeds only with a live Activity context and a dialog that has not been dismissed.
            if (dialog != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                dialog.show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static ViewDataBinding getBinding(BeeDialog beeDialog) {
        return beeDialog.binding;
    }

    public void pause() {
        try {
            if (binding != null) {
                // Unlike updateProgress this acts immediately; after dismiss, binding is null and
                // nothing happens.
                View v = binding.getRoot().findViewById(R.id.download);
                if (v != null && v instanceof DownloadProgressButton) {
                    ((DownloadProgressButton) v).pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            // The early return makes a repeated dismiss skip the listener callbacks, so they fire
            // once per shown dialog.
            if (dialog == null) return;
            // Nulled first so that pending updateProgress runnables find no binding.
            binding = null;
            dialog.hide();
            dialog.dismiss();
            dialog = null;
            context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reports onRenderingSuccess and then onEnd, using the same code 8 that onClick passes to
        // BaseAdEventHelper.
        if (parameters != null && parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onRenderingSuccess(8, parameters, null);
        }
        if (parameters != null && parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onEnd(8, 2);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.tv_got_it) {
            dismiss();
        } else if (id == R.id.iv_red_pack_open) {
            // Assumes the binding is a HiveBeeDialog1Binding; with any other layout the cast below
            // throws.
            AdAppManager.getInstance().preload(beeInfo);
            HiveBeeDialog1Binding infoBinding = (HiveBeeDialog1Binding) binding;
            infoBinding.llRedPack.setVisibility(View.GONE);
            infoBinding.llRedPackOpen.setVisibility(View.VISIBLE);
        } else if (id == R.id.download || id == R.id.tv_red_pack_download) {
            // The order is install flag, click event, then download; the dialog closes only if
            // download returns true.
            AdAppManager.getInstance().forceInstall(beeInfo.download_url);
            BaseAdEventHelper.onClick(8,parameters.position, adData);
            if (AdAppManager.getInstance().download(beeInfo)) {
                dismiss();
            }
            // Runs even after the dismiss above, setting progress 1.0F on the clicked button.
            if(view instanceof DownloadProgressButton) {
                DownloadProgressButton progressButton = (DownloadProgressButton) view;
                progressButton.setProgress(1.0F);
            }
        }
    }
}
