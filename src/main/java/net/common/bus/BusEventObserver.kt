package net.common.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Subscribes to a [Bus] for as long as the owner lives.
 */
object BusEventObserver {

    fun observe(owner: LifecycleOwner, bus: Bus, onEvent: (BusEvent) -> Unit) {
        val observer = Bus.Observer { onEvent(it) }
        bus.register(observer)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                bus.unregister(observer)
            }
        })
    }
}
