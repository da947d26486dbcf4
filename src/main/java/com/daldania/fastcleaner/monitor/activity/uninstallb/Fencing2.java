package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 击剑
 */
public class Fencing2 extends UninstallApp02BVersionActivity {
}
