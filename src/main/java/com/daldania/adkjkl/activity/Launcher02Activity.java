package com.daldania.adkjkl.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through the router path rather than by class name. onCreate sets no content view.
 */
@Route(path = "/app/launcher",name="启动")
public class Launcher02Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
