/*
 * Defines a log tag constant for the screen locker context code.
 */
@file:JvmName("ScreenLockerContextKt")

package screen.locker.core

const val CONTEXT_TAG = "screenlocker.context"
