/*
 * A base activity for pages whose logic lives in an AbsComponent. Each lifecycle callback runs the
 * platform method first and then the same method on proxy. Callbacks that arrive while proxy is
 * null reach no component.
 */
package net.common

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.component.IComponent

/**
 * An activity that forwards its lifecycle to its [proxy] component.
 */
abstract class AbsActivity : AppCompatActivity(), IComponent {

    /**
     * A subclass has to set this before calling super.onCreate, or the component misses onCreate.
     */
    var proxy: AbsComponent? = null

    /**
     * The page name.
     */
    abstract val name: String

    /**
     * Lets AbsComponent reach this activity through IComponent.
     */
    override fun getActivity(): AppCompatActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxy?.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        proxy?.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        proxy?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        proxy?.onResume()
    }

    override fun onPause() {
        super.onPause()
        proxy?.onPause()
    }

    override fun onStop() {
        super.onStop()
        proxy?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        proxy?.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        proxy?.onNewIntent(intent)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        proxy?.onUserLeaveHint()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        proxy?.onWindowFocusChanged(hasFocus)
    }

    override fun onBackPressed() {
        // Back goes to the component first. The activity handles it only when proxy is null or
        // returns false.
        if (proxy?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }
}
