/*
 * Builds CustomerInfoAnalytics for Dagger. get takes an ApplicationInfoProvider and an Analytics
 * from its two providers and passes them to newInstance, which calls the constructor.
 */
package ru.torbetra.customer_info.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class CustomerInfoAnalytics_Factory implements Factory<CustomerInfoAnalytics> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ApplicationInfoProvider> applicationInfoProvider;

    public CustomerInfoAnalytics_Factory(Provider<ApplicationInfoProvider> applicationInfoProvider, Provider<Analytics> analyticsProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CustomerInfoAnalytics get() {
        // Nothing is cached here, so each get yields a new CustomerInfoAnalytics instance.
        return newInstance(this.applicationInfoProvider.get(), this.analyticsProvider.get());
    }

    public static CustomerInfoAnalytics_Factory create(Provider<ApplicationInfoProvider> applicationInfoProvider, Provider<Analytics> analyticsProvider) {
        return new CustomerInfoAnalytics_Factory(applicationInfoProvider, analyticsProvider);
    }

    /**
     * Usable without providers. Argument order follows the constructor: application info first,
     * analytics second.
     */
    public static CustomerInfoAnalytics newInstance(ApplicationInfoProvider applicationInfoProvider, Analytics analytics) {
        return new CustomerInfoAnalytics(applicationInfoProvider, analytics);
    }
}
