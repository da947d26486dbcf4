package screen.liba.ui

private const val TAG = "screenlker"

open class ScreenLockerComponent {

    companion object {
        fun clickLocker() {
        }
    }

    var lockState = 0
    var lastState = 0
    var isShowing = false
    var isDismissed = false
    var lastShownTime = 0L
    var isRegistered = false

    val lock:Any = Any()
}
