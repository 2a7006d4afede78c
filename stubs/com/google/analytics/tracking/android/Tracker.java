package com.google.analytics.tracking.android;

import android.util.Log;
import java.util.Map;

// Replacement for the analytics SDK's tracker: the collection server can't be had, so each hit is logged.
public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " " + hit);
    }
}
