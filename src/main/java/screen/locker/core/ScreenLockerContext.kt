/*
 * Tracks which activity currently owns the lock screen through a weak reference, so the object
 * does not keep that activity alive, and holds timing and flag fields for screen on, screen off
 * and locker starts. changeOwnership points the reference at a new activity and resets the in-use
 * observer, keeping only its touching and started values. observer then gives that observer to the
 * owning activity and a shared spare to every other caller.
 */
package screen.locker.core

import android.app.Activity
import java.lang.ref.WeakReference

object ScreenLockerContext {
    private var activityRef: WeakReference<Activity>? = null

    internal var lastScreenOnTime = 0L
    internal var lastScreenOffTime = 0L
    internal var lastScreenLockerStartTime = 0L

    internal var screenOffCalled = false

    internal var clickLocker = false

    internal var canShowScreenLockerWhenScreenOn = true

    data class ActivityObserver(
        var isAlive: Boolean = true,
        var isTouching: Boolean = false,
        var isResumedSinceLastScreenOff: Boolean = false,
        var isStarted: Boolean = false,
        var isResumed: Boolean = false,
        var isFinishing: Boolean = false,
        var taskId: Int? = null
    )

    internal val observerInUse = ActivityObserver()
    private val otherObserver = ActivityObserver()

    fun changeOwnership(activity: Activity) {
        activityRef = WeakReference<Activity>(activity)
        observerInUse.apply {
            isAlive = true
            isFinishing = false
            isResumed = false
            isResumedSinceLastScreenOff = false
            isFinishing = false
            taskId = activity.taskId
        }
    }

    fun observer(activity: Activity): ActivityObserver {
        // Once the reference is cleared, get returns null, so every caller receives the spare
        // observer.
        return if (activityRef?.get() == activity) observerInUse else otherObserver
    }

}
