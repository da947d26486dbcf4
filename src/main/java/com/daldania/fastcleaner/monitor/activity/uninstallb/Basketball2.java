package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 篮球
 */
public class Basketball2 extends UninstallApp02BVersionActivity {
}
