package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
*   拳击
*/
public class Duboxing2 extends UninstallApp02BVersionActivity {
}
