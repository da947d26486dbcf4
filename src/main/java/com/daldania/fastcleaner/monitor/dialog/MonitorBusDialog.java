/*
 * Shows the result pop-up for an installed, updated or removed app over its page, with the
 * matching feed ad inside it. The constructor calls update, which inflates one of two data-bound
 * layouts, fills it, sets it as content and stores it in binding. applyClickListener then wires
 * the stored clickListener to whichever binding is current, so a listener set before or after
 * update reaches the views. Calling update again swaps the layout in place.
 */
package com.daldania.fastcleaner.monitor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.databinding.DialogCleanSuccessBVersionBinding;
import com.daldania.fastcleaner.databinding.DialogInstallGarbageBVersionBinding;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.notimanager.util.AppPackagesUtil;
import com.daldania.fastcleaner.uninstall.DownLoadAppInfoManager;

/**
 * Result pop-up of the app install / update / removal page, with the page's feed ad below the
 * message. Types: 2 installed, 4 removed, 5 updated.
 */
public class MonitorBusDialog extends Dialog {
    public static final int TYPE_INSTALL = 2;
    public static final int TYPE_UNINSTALL = 4;
    public static final int TYPE_UPDATE = 5;

    /**
     * Views of the pop-ups whose clicks go to the page's listener.
     */
    private static final int[] CLICK_IDS = {R.id.btn_clean_risk, R.id.tv_install_today_not_tips,
            R.id.tv_uninstall_today_not_tips};

    public final Activity activity;
    public int type;
    public String packageName;
    /**
     * The binding of the layout now shown; its class tells applyClickListener which layout is up.
     */
    public ViewDataBinding binding;
    /**
     * Kept so update can attach it again to a freshly inflated layout.
     */
    public View.OnClickListener clickListener;

    public MonitorBusDialog(Activity activity, int type, String packageName) {
        super(activity);
        this.activity = activity;
        // Must come before update, because a title request made after setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // Back closes the page together with the pop-up.
        setOnCancelListener(dialog -> activity.finish());
        update(type, packageName);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows the pop-up of the given type for the package, keeping the click listener.
     */
    public void update(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Type 4 takes the removal layout; every other value, 2, 5 or anything else, falls to the
        // install layout below.
        if (type == TYPE_UNINSTALL) {
            DialogCleanSuccessBVersionBinding uninstall = DataBindingUtil.inflate(inflater,
                    R.layout.dialog_clean_success_b_version, null, false);
            // A removed app can no longer be looked up, so the label comes from the names
            // DownLoadAppInfoManager saved; with none saved, the package name is shown instead.
            String appName = DownLoadAppInfoManager.getInstance().getAppNameByPkg(packageName);
            if (TextUtils.isEmpty(appName)) {
                appName = packageName;
            }
            // The icon is text, the name's first character, e.g. "Notes" gives "N"; an empty name
            // leaves it blank.
            uninstall.imgAppIcon.setText(TextUtils.isEmpty(appName) ? "" : appName.substring(0, 1));
            uninstall.tvCleanData.setText(appName + "已卸载");
            // The layout is shared with the Wi-Fi connected pop-up, whose detection button has no
            // use here.
            uninstall.getRoot().findViewById(R.id.btn_detection_wifi).setVisibility(View.GONE);
            binding = uninstall;
            setContentView(uninstall.getRoot());
            // Each update loads a fresh ad into the new layout's container.
            AdHelper.getUninstallResultFeed(activity, uninstall.fraAdContainer, false, null, null);
        } else {
            DialogInstallGarbageBVersionBinding install = DataBindingUtil.inflate(inflater,
                    R.layout.dialog_install_garbage_b_version, null, false);
            String appName = AppPackagesUtil.getAppName(activity, packageName);
            // Type 5 reads as updated; 2 and any other value read as installed.
            install.tvTitle.setText(type == TYPE_UPDATE ? "更新完成" : "安装完成");
            install.tvUninstallDesc.setText(appName + (type == TYPE_UPDATE ? "已更新" : "已安装"));
            // An app that is not found keeps the layout's default icon.
            Drawable icon = AppPackagesUtil.getAppIcon(activity, packageName);
            if (icon != null) {
                install.ivHeadIcon.setImageDrawable(icon);
            }
            binding = install;
            setContentView(install.getRoot());
            AdHelper.loadHomeKeyEnd(activity, install.fraAdContainer, false, null, null);
        }
        // The layout was just replaced, so the listener must be set again on the new views.
        applyClickListener();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        applyClickListener();
    }

    private void applyClickListener() {
        if (binding instanceof DialogCleanSuccessBVersionBinding) {
            ((DialogCleanSuccessBVersionBinding) binding).setListener(clickListener);
        } else if (binding instanceof DialogInstallGarbageBVersionBinding) {
            ((DialogInstallGarbageBVersionBinding) binding).setListener(clickListener);
        }
        // Applies the listener variable now rather than at the next frame.
        binding.executePendingBindings();
        // Ids missing from the current layout give null and are skipped, so one list serves both
        // layouts.
        for (int id : CLICK_IDS) {
            View view = binding.getRoot().findViewById(id);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }
}
