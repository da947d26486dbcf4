package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
 * 羽毛球
 */
public class Badminton2 extends UninstallApp02BVersionActivity {
}
