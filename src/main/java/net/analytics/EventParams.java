/*
 * A fluent builder of event parameters in which each setter returns this for chaining.
 */
package net.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of a logged event.
 */
public class EventParams {
    private final Map<String, Object> values = new HashMap<>();

    public EventParams set(String key, int value) {
        values.put(key, value);
        return this;
    }

    public EventParams reason(String reason) {
        values.put("reason", reason);
        return this;
    }

    public Map<String, Object> toMap() {
        // Returns a copy, so a caller such as BrandEventLogger can add keys without changing this
        // object.
        return new HashMap<>(values);
    }
}
