package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 沃尔沃
 */
public class Volv2 extends WiFiLink02BVersionActivity {
}
