package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.fastcleaner.R;
import com.daldania.adkjkl.common.manager.StartInfoManager;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.fastcleaner.manager.UMAdManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationAdActivity extends AppCompatActivity {
    public static volatile ArrayList<NotificationAdActivity> openActivities = new ArrayList<>();
    public boolean keepOpen = false;
    public Handler handler;
    public NotificationAdActivity() {
    }

    public synchronized static void clearAll() {
        try {
            // finish() removes the activity from the list, so iterate over a copy
            for (NotificationAdActivity itemView : new ArrayList<>(openActivities)) {
                itemView.finish();
            }
            openActivities.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void setupWindow() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        wl.gravity = Gravity.TOP;
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(0));
        this.getWindow().setAttributes(wl);
    }

    public void addNewItem() {
        try {
            if (!openActivities.contains(this)) {
                openActivities.add(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        removeItem();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_ad_dialog);
        EventBus.getDefault().register(this);
        addNewItem();
        setupWindow();

        handler = new Handler();
        /**
         * 读取广告控制数据，到时自动关闭
         */
        StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
        handler.postDelayed(()-> {
                    if(!isFinishing() && !keepOpen) {
                        UMAdManager.getInstance().requestAdOutEvent();
                        finish();
                    }
                },
                startInfo.upush_ad_close_time * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (10121 == eventMessage.getCode()) {
            handler.postDelayed(() -> {
                if (!isFinishing()) {
                        finish();
                }
            }, 10000);
            keepOpen = true;
        } else if (eventMessage.getCode() == 10122) {
            if (!isFinishing()) {
                finish();
            }
            keepOpen = true;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        UMAdManager.getInstance().requestBannerAd(this, "time");
    }


    @Override
    public void onStop() {
        super.onStop();
        finish();
    }

    public void removeItem() {
        try {
            openActivities.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
