package com.daldania.adkjkl.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.router.ARouterUtils;
import com.daldania.router.RouterPath;

/**
 * Reached through the router path rather than by class name. The app's start: opens the main
 * screen and closes.
 */
@Route(path = "/app/launcher",name="启动")
public class Launcher02Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterUtils.toActivity(this, RouterPath.APP_MAIN);
        finish();
    }
}
