package com.daldania.fastcleaner.monitor.activity.uninstallb;

import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;

/**
*   自行车
*/
public class Cycling2 extends UninstallApp02BVersionActivity {
}
