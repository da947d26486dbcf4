package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 足球
 */
public class Soccer2 extends UninstallApp02BVersionActivity {
}
