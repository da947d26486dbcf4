package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 捷豹
 */
public class Jaguar2 extends WiFiLink02BVersionActivity {
}
