package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 洗衣机
 */
public class WashingMachineActivity extends NotificationAdActivity {
}
