/*
 * Builds VoyagersPickerAnalyticsImpl objects for injection from a single provider of
 * VoyagersPickerUserWayAnalytics. create wraps that provider once, get resolves it on demand, and
 * newInstance is the shared construction step that also accepts an already-resolved dependency.
 */
package ru.torbetra.new_voyagers_picker.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.analytics.userway.VoyagersPickerUserWayAnalytics;

public final class VoyagersPickerAnalyticsImpl_Factory implements Factory<VoyagersPickerAnalyticsImpl> {
    private final Provider<VoyagersPickerUserWayAnalytics> userWayAnalyticsProvider;

    public VoyagersPickerAnalyticsImpl_Factory(Provider<VoyagersPickerUserWayAnalytics> userWayAnalytics) {
        this.userWayAnalyticsProvider = userWayAnalytics;
    }

    @Override // javax.inject.Provider
    public VoyagersPickerAnalyticsImpl get() {
        // The provider is queried on every call and nothing is cached here, so each get yields a
        // separate VoyagersPickerAnalyticsImpl.
        return newInstance(this.userWayAnalyticsProvider.get());
    }

    public static VoyagersPickerAnalyticsImpl_Factory create(Provider<VoyagersPickerUserWayAnalytics> userWayAnalytics) {
        return new VoyagersPickerAnalyticsImpl_Factory(userWayAnalytics);
    }

    public static VoyagersPickerAnalyticsImpl newInstance(VoyagersPickerUserWayAnalytics userWayAnalytics) {
        return new VoyagersPickerAnalyticsImpl(userWayAnalytics);
    }
}
