package com.daldania.fastcleaner.home.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.databinding.ActivityNewSettingBinding;
import com.daldania.fastcleaner.utils.MyPowerManager;

/**
 * The settings page the home page's gear opens: the user's switches that the app reads (its own
 * lock screen, MyPowerManager.KEY_SYSTEM_LOCK_OPEN, and the charging report, "key_charge_switch"),
 * both on until turned off.
 */
public class NewSettingActivity extends DataBindingActivity<ActivityNewSettingBinding> {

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
        binding.setListener(v -> finish());
        LinearLayout llSwitches = new LinearLayout(this);
        llSwitches.setOrientation(LinearLayout.VERTICAL);
        llSwitches.addView(settingSwitch("锁屏", MyPowerManager.KEY_SYSTEM_LOCK_OPEN));
        llSwitches.addView(settingSwitch("充电报告", "key_charge_switch"));
        binding.container.addView(llSwitches);
    }

    public SwitchCompat settingSwitch(String text, String key) {
        SwitchCompat switchCompat = new SwitchCompat(this);
        switchCompat.setText(text);
        switchCompat.setPadding(48, 36, 48, 36);
        switchCompat.setChecked(MMKVUtil.get(key, true));
        switchCompat.setOnCheckedChangeListener((button, checked) -> MMKVUtil.set(key, checked));
        return switchCompat;
    }
}
