package com.daldania.fastcleaner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.databinding.ActivityMainBinding;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.home.fragment.HomeFragment;
import com.daldania.router.RouterPath;
import com.elneren.get.listener.OnAggregationListener;

/**
 * The main screen and the app's launcher: the bottom tabs (activity_main) over rel_container, which
 * holds the home tab.
 */
@Route(path = RouterPath.APP_MAIN, name = RouterPath.APP_MAIN_DESC)
public class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.rel_container, new HomeFragment()).commit();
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
