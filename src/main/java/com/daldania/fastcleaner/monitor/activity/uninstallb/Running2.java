package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 跑步
 */
public class Running2 extends UninstallApp02BVersionActivity {
}
