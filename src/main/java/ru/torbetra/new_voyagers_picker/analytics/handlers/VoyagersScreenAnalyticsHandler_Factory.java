/*
 * Supplies VoyagersScreenAnalyticsHandler instances built around a VoyagersPickerAnalytics. The
 * flow matches the children handler: create keeps the provider, get resolves it, and newInstance
 * performs the constructor call.
 */
package ru.torbetra.new_voyagers_picker.analytics.handlers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;

public final class VoyagersScreenAnalyticsHandler_Factory implements Factory<VoyagersScreenAnalyticsHandler> {
    private final Provider<VoyagersPickerAnalytics> analyticsProvider;

    public VoyagersScreenAnalyticsHandler_Factory(Provider<VoyagersPickerAnalytics> analytics) {
        this.analyticsProvider = analytics;
    }

    @Override // javax.inject.Provider
    public VoyagersScreenAnalyticsHandler get() {
        // Nothing is memoized, so two get calls return two distinct handler objects.
        return newInstance(this.analyticsProvider.get());
    }

    public static VoyagersScreenAnalyticsHandler_Factory create(Provider<VoyagersPickerAnalytics> analytics) {
        return new VoyagersScreenAnalyticsHandler_Factory(analytics);
    }

    public static VoyagersScreenAnalyticsHandler newInstance(VoyagersPickerAnalytics analytics) {
        return new VoyagersScreenAnalyticsHandler(analytics);
    }
}
