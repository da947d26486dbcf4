package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 奥迪
 */
public class Audi2 extends WiFiLink02BVersionActivity {
}
