package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 台灯
 */
public class DeskLampActivity extends NotificationAdActivity {
}
