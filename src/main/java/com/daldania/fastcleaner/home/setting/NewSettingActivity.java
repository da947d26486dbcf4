/*
 * Hosts a data-binding settings layout whose only wired behaviour is closing the page.
 */
package com.daldania.fastcleaner.home.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.databinding.ActivityNewSettingBinding;

/**
 * The settings page the home page's gear opens; its back button closes it.
 */
public class NewSettingActivity extends DataBindingActivity<ActivityNewSettingBinding> {

    /**
     * Starts NewSettingActivity from the given activity.
     */
    public static void launcherWifiSetting(Activity activity) {
        activity.startActivity(new Intent(activity, NewSettingActivity.class));
    }

    @Override
    public int initContentViewRes() {
        return R.layout.activity_new_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used only after super.onCreate; every view the layout wires to this listener
        // finishes the page.
        binding.setListener(v -> finish());
    }
}
