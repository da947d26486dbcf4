/*
 * Records a start event and a done event for the same trigger. eventRendering sends
 * "SmartClockerWork" with the map {type: trigger} to both CommonEvent and VitroCache under
 * paramKey. eventRenderingDone sends "SmartClockerWorkDone" to VitroCache only. Exceptions are
 * printed, not rethrown.
 */
package com.daldania.adkjkl.tracking;

import com.daldania.adkjkl.App;
import com.daldania.adkjkl.vitro.cache.VitroCache;

import java.util.HashMap;
import java.util.Map;

public class FlexibleEvent {
    public static void eventRendering(String trigger, String paramKey) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", trigger);
            // The same map instance is passed to both sinks.
            CommonEvent.print(App.getInstance(), "SmartClockerWork", map);
            VitroCache.tracking("SmartClockerWork",paramKey, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void eventRenderingDone(String trigger, String paramKey) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", trigger);
            VitroCache.tracking("SmartClockerWorkDone",paramKey ,map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
