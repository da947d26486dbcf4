/*
 * Declares integer event IDs as offsets from a common base; for example, USER_UNLOCKED is 8670000
 * + 1 = 8670001.
 */
package screen.locker.core

/**
 * 锁屏事件ID，以8670000为基数
 */
object ScreenLockerEvents {
    const val SCREENLOCKER_BASE_EVENT = 8670000
    const val USER_UNLOCKED = SCREENLOCKER_BASE_EVENT + 1
    /**
     * 标记锁屏是否被用户手动解锁
     */
    const val SCREENLOCKER_UNLOCKED_BY_USER = SCREENLOCKER_BASE_EVENT + 2
    const val CALL_INCOMING = SCREENLOCKER_BASE_EVENT + 3
    const val UNLOCK_REQUESTED = SCREENLOCKER_BASE_EVENT + 4
}
