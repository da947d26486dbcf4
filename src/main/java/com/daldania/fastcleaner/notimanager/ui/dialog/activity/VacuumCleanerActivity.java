package com.daldania.fastcleaner.notimanager.ui.dialog.activity;

/**
 * 吸尘器
 */
public class VacuumCleanerActivity extends NotificationAdActivity {
}
