/*
 * Reads the current Wi-Fi connection once in onCreate and shows it, without scanning or changing
 * the network. speedUp only stores the time under key_wifi_clear_time, records the Wi-Fi use in
 * DataScanner, posts event 1001 with dealAmount 0, and opens the result page.
 */
package com.daldania.fastcleaner.home.activity.wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.daldania.adkjkl.scanner.DataScanner;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;

/**
 * The Wi-Fi speed-up: shows the connected network, its link speed and signal, and the gain the
 * home page passed (wifiSpeed, percent). "立即加速" records the time, reports it to the home page
 * (event 1001, title home_wifi_clear) and opens the result page.
 */
public class WiFiScan02Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_wifi_scan);
        int wifiSpeed = getIntent().getIntExtra("wifiSpeed", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // WifiManager is taken from the application context rather than from the activity.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // With no connection info, each value falls back to an empty name, speed 0 and level 0.
        // The system wraps a readable network name in double quotes, and those quotes are stripped
        // here.
        String ssid = info == null ? "" : info.getSSID().replace("\"", "");
        int linkSpeed = info == null ? 0 : info.getLinkSpeed();
        // Five levels give 0 to 4, matching the "/4" shown; the link speed is in Mbps.
        int level = info == null ? 0 : WifiManager.calculateSignalLevel(info.getRssi(), 5);
        ((TextView) findViewById(R.id.tv_page_value)).setText(linkSpeed + "Mbps");
        ((TextView) findViewById(R.id.tv_page_status)).setText(ssid + "  信号" + level + "/4，网络可提升" + wifiSpeed + "%");
        TextView tvAction = findViewById(R.id.tv_page_action);
        tvAction.setText("立即加速");
        tvAction.setOnClickListener(v -> speedUp());
    }

    public void speedUp() {
        // Stored as epoch milliseconds.
        MMKVUtil.set("key_wifi_clear_time", System.currentTimeMillis());
        DataScanner.getInstance().updateLastTimeUse(DataScanner.TYPE_WIFI);
        String title = getString(R.string.home_wifi_clear);
        EventMessage<JSONObject> message = new EventMessage<>(1001);
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("dealAmount", 0L);
        message.setData(data);
        EventBusUtils.post(message);
        CleanComplete02Activity.start(this, title, 0L, "已优化", getString(R.string.home_wifi_is_optimal));
        finish();
    }
}
