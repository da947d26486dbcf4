package com.daldania.fastcleaner.monitor.activity.wifib;

import com.daldania.fastcleaner.monitor.activity.WiFiLink02BVersionActivity;

/**
 * 兰博基尼
 */
public class Lamborghini2 extends WiFiLink02BVersionActivity {
}
