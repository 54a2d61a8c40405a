/*
 * Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which
 * no registry here serves. Only the members the project calls: a named span with string attributes
 * and long metrics, held in memory between start and stop.
 */
package com.google.firebase.perf.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos >= 0 && stopNanos < 0) {
            stopNanos = System.nanoTime();
        }
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
