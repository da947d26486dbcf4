/*
 * Defines the log tag shared by the lock screen activities.
 */
@file:JvmName("ScreenLockerActivityKt")

package screen.locker

const val LOG_TAG = "screenlock"
