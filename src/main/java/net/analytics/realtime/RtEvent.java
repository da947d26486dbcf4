/*
 * An event that only the factory builds. The factory fills a map with the behaviour code and the
 * page name, and EventLogger.logRtEvent sends the result as an ordinary event.
 */
package net.analytics.realtime;

import java.util.HashMap;
import java.util.Map;

/**
 * An event reported as it happens.
 */
public class RtEvent {
    private final String name;
    private final Map<String, Object> params;

    private RtEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    /**
     * A behaviour on a page, e.g. 900001 on "locker".
     */
    public static RtEvent ofPageBehavior(int behavior, String page) {
        Map<String, Object> params = new HashMap<>();
        params.put("behavior", behavior);
        params.put("page", page);
        return new RtEvent("page_behavior", params);
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParams() {
        // Returns the same map, not a copy, so a caller's changes reach this event.
        return params;
    }
}
