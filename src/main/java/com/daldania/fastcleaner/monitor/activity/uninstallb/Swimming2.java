package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 游泳
 */
public class Swimming2 extends UninstallApp02BVersionActivity {
}
