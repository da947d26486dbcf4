package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 电饭锅
 */
public class ElectricCookerActivity extends NotificationAdActivity {
}
