package screen.locker.settings

import com.daldania.basecommon.utils.MMKVUtil
import screen.liba.settings.LiBaRemoteKeys

/**
 * Lock screen settings from the remote config.
 */
object ScreenLockerSettings {

    /**
     * Whether the lock screen closes when the user unlocks the system keyguard.
     */
    fun isDismissWithSystemKeyguard(): Boolean = MMKVUtil.get(LiBaRemoteKeys.KEY_DISMISS_WITH_SYSTEM_KEYGUARD, false)
}
