package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 布加迪
 */
public class Bugatti2 extends WiFiLink02BVersionActivity {
}
