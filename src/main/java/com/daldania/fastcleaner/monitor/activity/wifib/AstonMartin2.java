package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 阿斯顿·马丁
 */
public class AstonMartin2 extends WiFiLink02BVersionActivity {
}
