package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 微波炉
 */
public class MicroWaveOvenActivity extends NotificationAdActivity {
}
