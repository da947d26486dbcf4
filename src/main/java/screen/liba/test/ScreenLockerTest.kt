package screen.liba.test

private const val TAG = "screenlocker.test"

object ScreenLockerTest
