package screen.locker

/**
 * 锁屏Activity2
 */
open class ScreenLockerActivity2 : ScreenLockerActivity()
