/*
 * Supplies ChildrenScreenAnalyticsHandler instances, each wrapping a VoyagersPickerAnalytics taken
 * from the held provider. create stores the provider, get resolves it and passes the value to
 * newInstance, which callers may also use directly with a ready dependency.
 */
package ru.torbetra.new_voyagers_picker.analytics.handlers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics;

public final class ChildrenScreenAnalyticsHandler_Factory implements Factory<ChildrenScreenAnalyticsHandler> {
    private final Provider<VoyagersPickerAnalytics> analyticsProvider;

    public ChildrenScreenAnalyticsHandler_Factory(Provider<VoyagersPickerAnalytics> analytics) {
        this.analyticsProvider = analytics;
    }

    @Override // javax.inject.Provider
    public ChildrenScreenAnalyticsHandler get() {
        // A new handler is built on every call because the provider value is fetched fresh each
        // time.
        return newInstance(this.analyticsProvider.get());
    }

    public static ChildrenScreenAnalyticsHandler_Factory create(Provider<VoyagersPickerAnalytics> analytics) {
        return new ChildrenScreenAnalyticsHandler_Factory(analytics);
    }

    public static ChildrenScreenAnalyticsHandler newInstance(VoyagersPickerAnalytics analytics) {
        return new ChildrenScreenAnalyticsHandler(analytics);
    }
}
