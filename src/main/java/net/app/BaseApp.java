/*
 * An eagerly created singleton that owns one Bus and one EventLogger. get and getInstance return
 * the same object, so every caller shares that bus and logger.
 */
package net.app;

import net.analytics.EventLogger;
import net.common.bus.Bus;

/**
 * App-wide services: the event bus and the event logger.
 */
public class BaseApp {
    private static final BaseApp INSTANCE = new BaseApp();

    private final Bus bus = new Bus();
    private final EventLogger eventLogger = new EventLogger();

    private BaseApp() {
    }

    public static BaseApp get() {
        return INSTANCE;
    }

    public static BaseApp getInstance() {
        return INSTANCE;
    }

    public Bus getBus() {
        return bus;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }
}
