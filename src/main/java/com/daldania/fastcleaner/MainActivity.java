package com.daldania.fastcleaner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.LockApplication;
import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.adkjkl.common.constants.EventConstants;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.adkjkl.manager.FrontNotifyManager;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.databinding.ActivityMainBinding;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.home.fragment.HomeFragment;
import com.daldania.router.RouterPath;
import com.elneren.get.listener.OnAggregationListener;

/**
 * The main screen and the app's launcher: the bottom tabs (activity_main) over rel_container, which
 * holds the home tab. The first start stores its time; each start asks for the user's agreement
 * until it is given.
 */
@Route(path = RouterPath.APP_MAIN, name = RouterPath.APP_MAIN_DESC)
public class MainActivity extends DataBindingActivity<ActivityMainBinding> {

    @Override
    public int initContentViewRes() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.rel_container, new HomeFragment()).commit();
        }
        if (MMKVUtil.get("key_first_start_time", 0L) == 0L) {
            MMKVUtil.set("key_first_start_time", System.currentTimeMillis());
        }
        if (CommonUtils.isStandard()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.agreement_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.agreement_agree, (dialog, which) -> agree())
                    .setNegativeButton(R.string.agreement_disagree, null)
                    .show();
        }
    }

    /**
     * Stores the agreement and starts what waits for it: push, the start settings, and the
     * notification's timer (memory, CPU temperature, weather).
     */
    private void agree() {
        SharedPrefsUtil.putBoolean(this, Constants.KEY_IS_AGREE_AGREEMENT, true);
        ((LockApplication) getApplication()).startAgreed();
        FrontNotifyManager.getInstance().init();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getCode() == EventConstants.EVENT_CODE_WARN_DIALOG_CLICK) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
    }

    /**
     * Back shows the exit ad (the home preloads it) and leaves the app once the ad has ended.
     */
    @Override
    public void onBackPressed() {
        AdHelper.loadBackExitApp(this, false, new OnAggregationListener() {
            @Override
            public void onEnd(Integer type, Integer renderType) {
                finish();
            }
        });
    }
}
