package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 空调
 */
public class AirConditionerActivity extends NotificationAdActivity {
}
