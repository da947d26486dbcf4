package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 马自达
 */
public class Mazda2 extends WiFiLink02BVersionActivity {
}
