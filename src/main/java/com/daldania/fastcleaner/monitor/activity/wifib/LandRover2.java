package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 路虎
 */
public class LandRover2 extends WiFiLink02BVersionActivity {
}
