package screen.liba.settings

import com.daldania.fastcleaner.utils.MyPowerManager

/**
 * Settings
 *
 * <p>
 * Notes on naming:
 * <ul>
 * <li> Enabled state key-value pair is represented as `dd_ena`
 * </li>
 * </p>
 **/
object LiBaSettings {

    const val KEY_ENABLED = "dd_ena"
    const val KEY_RED_PACKET_POPUP_TIME = "dd_rp_pptime"
    const val ENABLED_DEFAULT = "ISettings.BOOLEAN_TRUE"
    fun isEnabled() : Boolean =  MyPowerManager.getInstance().isSystemLockOpen()
}
