/*
 * Hosts an inflated data-binding layout showing an app icon and a progress bar; callers pass a
 * package name and progress values, and both setters go through post() so the work runs on the
 * view's message queue rather than on the caller's thread.
 */
package com.daldania.fastcleaner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.databinding.MonitorDialogAppUninstallBVersionBinding;
import com.daldania.fastcleaner.uninstall.DownLoadAppInfoManager;

public class AppUninstallStartAnimView extends LinearLayout {

    public final MonitorDialogAppUninstallBVersionBinding binding;

    public AppUninstallStartAnimView(Context context) {
        this(context, null);
    }

    public AppUninstallStartAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppUninstallStartAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AppUninstallStartAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // attachToParent is true, so the layout's views become children of this LinearLayout and
        // binding holds them for the setters below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.monitor_dialog_app_uninstall_b_version, this, true);
    }

    public void setLoadFile(String packageName) {
        // Glide loads whatever DownLoadAppInfoManager has saved for the package, shows
        // icon_app_install_normal when that model is null, and center-crops the result into
        // ivIcon.
        post(() -> Glide.with(this)
                .load(DownLoadAppInfoManager.getInstance().getSavedFile(packageName))
                .fallback(R.drawable.icon_app_install_normal)
                .centerCrop()
                .into(binding.ivIcon));
    }

    public void setProgress(int progress) {
        post(() -> binding.progressBar.setProgress(progress));
    }
}
