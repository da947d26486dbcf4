package net.ad

import android.app.Activity

/**
 * State the ad core shares with the lock screen page.
 */
object CoreAdContext {
    var lockerActivityResumed = false
    var lockerActivityStarted = false

    /**
     * Called each time the lock screen page resumes.
     */
    var lockerResumeCallback: ((Activity) -> Unit)? = null

    /**
     * Called when the user unlocks the lock screen; the flag tells whether the user did it.
     */
    var lockerUnlockCallback: ((Activity, Boolean) -> Unit)? = null
}
