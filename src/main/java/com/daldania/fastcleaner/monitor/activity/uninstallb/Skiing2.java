package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
*   滑雪
*/
public class Skiing2 extends UninstallApp02BVersionActivity {
}
