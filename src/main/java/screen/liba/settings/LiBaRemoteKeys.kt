package screen.liba.settings

/**
 * Remote config keys.
 **/
object LiBaRemoteKeys {
    const val KEY_RED_PACKET_POPUP_INTERVAL = "ext_dd_rp_ppint"
    const val KEY_AD_POPULATE_INTERVAL = "ext_dd_alint"
    const val KEY_AD_EXPIRE_INTERVAL = "ext_dd_aexpint"
    const val KEY_DISMISS_WITH_SYSTEM_KEYGUARD = "ext_dd_dwsk"
}
