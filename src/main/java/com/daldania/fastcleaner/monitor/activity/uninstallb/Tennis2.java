package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 网球
 */
public class Tennis2 extends UninstallApp02BVersionActivity {
}
