/*
 * Creates StoriesFunnelAnalytics for Dagger by reading the single Analytics provider on every
 * get() call and passing the result to newInstance, which calls the constructor; create just wraps
 * the provider.
 */
package ru.torbetra.story.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class StoriesFunnelAnalytics_Factory implements Factory<StoriesFunnelAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public StoriesFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public StoriesFunnelAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static StoriesFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new StoriesFunnelAnalytics_Factory(analyticsProvider);
    }

    /**
     * Direct construction path for code that already holds an Analytics object.
     */
    public static StoriesFunnelAnalytics newInstance(Analytics analytics) {
        return new StoriesFunnelAnalytics(analytics);
    }
}
