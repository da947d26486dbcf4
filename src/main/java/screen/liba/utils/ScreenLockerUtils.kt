package screen.liba.utils

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import java.text.SimpleDateFormat
import java.util.Locale

private const val TAG = "screenlocker.utils"

/**
 * Class to hold ScreenLocker utility methods
 */
object ScreenLockerUtils {


    @SuppressLint("ConstantLocale")
    private val hour24Format = SimpleDateFormat("HH:mm", Locale.getDefault())

    @SuppressLint("ConstantLocale")
    private val hour12Format = SimpleDateFormat("hh:mm", Locale.getDefault())


    fun canShowScreenLocker(context: Context): Boolean {
        try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Log.d(TAG,
                        "canShowScreenLocker() called " +
                                " with: pm.isScreenOn = [" + pm.isScreenOn + "], km.isKeyguardLocked = " + km.isKeyguardLocked)
                (pm.isScreenOn && !km.isKeyguardLocked) == false
            } else {
                Log.d(TAG, "canShowScreenLocker() called " +
                        " with: pm.isScreenOn = [" + pm.isScreenOn + "]")
                (pm.isScreenOn) == false
            }
        } catch (e: Exception) {
            Log.e(TAG, "isScreenOff: ERROR", e)
        }
        return false
    }

    @Suppress("DEPRECATION")
    fun closeSystemLockView(context: Context) {
        Log.d(TAG, "closeSystemLockView() called " + " with: context = [" + context + "]", RuntimeException())
        try {
            val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            km.newKeyguardLock("IN")
        } catch (e: Exception) {
            Log.e(TAG, "closeSystemLockView: ERROR", e)
        }

        try {
            val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val keyguardLock = km.newKeyguardLock("unLock")
            keyguardLock.disableKeyguard()
        } catch (e: Exception) {
            Log.e(TAG, "closeSystemLockView: ERROR", e)
        }

    }

    fun getHourString(context: Context, time: Long): String? {
        val timeFormat = Settings.System.getString(context.contentResolver,
                Settings.System.TIME_12_24)
        if ("12" == timeFormat) {
            try {
                return hour12Format.format(time)
            } catch (ignored: Exception) {
            }
        }
        return hour24Format.format(time)
    }

    /**
     * Adds full-screen layout flags to the lock window. [addShowWhenLocked] is currently ignored.
     */
    fun makeLockWindowFullScreen(
            context: Context,
            layoutParams: WindowManager.LayoutParams,
            addShowWhenLocked: Boolean = true) {
        var flags = layoutParams.flags
        flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        layoutParams.flags = flags
    }

    /**
     * Hides the system bars and lays the content out behind them in immersive mode.
     */
    fun updateWindowFlags(decorView: View) {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun isLockScreenProtected(context: Context): Boolean {
        return false
    }

    /**
     * Always reports that no system lock screen is present.
     */
    fun hasSystemLockScreen(context: Context): Boolean {
        return false
    }
}
