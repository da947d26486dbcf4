package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 剃须刀
 */
public class ShaverActivity extends NotificationAdActivity {
}
