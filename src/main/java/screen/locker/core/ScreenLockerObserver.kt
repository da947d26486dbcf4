package screen.locker.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.daldania.basecommon.utils.BaseCommonUtil
import com.daldania.lock.activity.LockConstantStatus
import com.daldania.lock.manager.BackEngine
import com.daldania.window.LockerWindowHelper
import com.main.ScreenMonitor
import net.app.BaseApp
import net.common.bus.BusEvent
import screen.liba.settings.LiBaSettings
import screen.liba.utils.ScreenLockerUtils
import screen.locker.ScreenLockerActivity
import screen.locker.ScreenLockerActivity2
import screen.locker.ScreenLockerActivity3

/**
 * Shows the lock screen when the screen turns off, while the lock switch is on and no call is
 * going on.
 */
object ScreenLockerObserver : ScreenMonitor.Listener {
    // The lock screen pages, started in turn
    private val lockerClasses = arrayOf(ScreenLockerActivity::class.java, ScreenLockerActivity2::class.java, ScreenLockerActivity3::class.java)
    private var nextLocker = 0

    fun init() {
        ScreenMonitor.getInstance().register(this, null)
    }

    /**
     * With a secure system lock the lock screen shows only once the user has unlocked it.
     */
    fun shouldShowLockerAfterUserPresent(): Boolean = ScreenLockerUtils.isLockScreenProtected(BaseCommonUtil.getApp())

    override fun onScreenOff() {
        ScreenLockerContext.lastScreenOffTime = System.currentTimeMillis()
        ScreenLockerContext.screenOffCalled = true
        ScreenLockerContext.canShowScreenLockerWhenScreenOn = true
        LockConstantStatus.isUserPresentEnd = false
        if (!shouldShowLockerAfterUserPresent()) {
            startScreenLocker()
        }
    }

    override fun onScreenOn() {
        ScreenLockerContext.lastScreenOnTime = System.currentTimeMillis()
        // Shows it now if it did not come up while the screen was off.
        if (ScreenLockerContext.screenOffCalled && ScreenLockerContext.canShowScreenLockerWhenScreenOn
                && !LockConstantStatus.isLockShowing && !shouldShowLockerAfterUserPresent()
                && ScreenLockerUtils.canShowScreenLocker(BaseCommonUtil.getApp())) {
            startScreenLocker()
        }
        ScreenLockerContext.screenOffCalled = false
    }

    override fun onUserPresent() {
        LockConstantStatus.isUserPresentEnd = true
        // 8670001: the user has unlocked the system keyguard
        BaseApp.get().bus.post(BusEvent.of(8670001))
        if (shouldShowLockerAfterUserPresent()) {
            startScreenLocker()
        }
    }

    private fun startScreenLocker() {
        if (!LiBaSettings.isEnabled() || LockerWindowHelper.getInstance().isInCall) {
            return
        }
        startScreenLockerForced(BaseCommonUtil.getApp(), 1, 0)
    }

    /**
     * Starts the lock screen whatever the switch and the call state; with the charger plugged in it
     * shows the charge view.
     */
    fun startScreenLockerForced(context: Context, reason: Int, flags: Int) {
        val intent = Intent(context, lockerClasses[nextLocker])
        nextLocker = (nextLocker + 1) % lockerClasses.size
        val battery = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
            intent.putExtra("lock_open_from", 5)
        }
        BackEngine.getInstance().startActivity(context, intent)
    }
}
