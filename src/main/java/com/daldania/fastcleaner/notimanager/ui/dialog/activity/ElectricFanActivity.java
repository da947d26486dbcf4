package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 风扇
 */
public class ElectricFanActivity extends NotificationAdActivity {
}
