package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 宾利
 */
public class Bentley2 extends WiFiLink02BVersionActivity {
}
