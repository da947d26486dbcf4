package net.common.bus;

/**
 * An event on the app's {@link Bus}, identified by its number.
 */
public class BusEvent {
    private final int event;

    private BusEvent(int event) {
        this.event = event;
    }

    public static BusEvent of(int event) {
        return new BusEvent(event);
    }

    public int getEvent() {
        return event;
    }
}
