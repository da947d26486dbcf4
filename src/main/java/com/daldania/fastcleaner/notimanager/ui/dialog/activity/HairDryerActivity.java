package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 吹风机
 */
public class HairDryerActivity extends NotificationAdActivity {
}
