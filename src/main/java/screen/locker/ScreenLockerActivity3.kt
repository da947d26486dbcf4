package screen.locker

/**
 * 锁屏Activity3
 */
class ScreenLockerActivity3 : ScreenLockerActivity2()
