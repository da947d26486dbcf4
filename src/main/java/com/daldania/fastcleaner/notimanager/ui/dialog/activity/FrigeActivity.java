package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 冰箱
 */
public class FrigeActivity extends NotificationAdActivity {
}
