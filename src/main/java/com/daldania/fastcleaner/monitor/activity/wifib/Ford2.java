package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 福特
 */
public class Ford2 extends WiFiLink02BVersionActivity {
}
