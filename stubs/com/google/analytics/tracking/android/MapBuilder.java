/*
 * Keeps insertion order, so logged hits list fields as they were set.
 */
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

// Replacement for the analytics SDK's hit builder, under the measurement protocol's keys.
public class MapBuilder {
    private final Map<String, String> map = new LinkedHashMap<>();

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set("&t", "event").set("&ec", category).set("&ea", action)
                .set("&el", label).set("&ev", value == null ? null : value.toString());
    }

    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    public MapBuilder set(String key, String value) {
        map.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return new LinkedHashMap<>(map);
    }
}
