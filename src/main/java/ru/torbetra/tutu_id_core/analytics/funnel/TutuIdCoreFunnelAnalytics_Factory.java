/*
 * Builds TutuIdCoreFunnelAnalytics objects for Dagger from a provider of the shared Analytics
 * dependency, which is read afresh on each get.
 */
package ru.torbetra.tutu_id_core.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCoreFunnelAnalytics_Factory implements Factory<TutuIdCoreFunnelAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public TutuIdCoreFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TutuIdCoreFunnelAnalytics get() {
        // The provider is asked on every call, so each result may receive a different Analytics
        // instance if the provider is unscoped.
        return newInstance(analyticsProvider.get());
    }

    public static TutuIdCoreFunnelAnalytics_Factory create(
            javax.inject.Provider<Analytics> analyticsProvider) {
        return new TutuIdCoreFunnelAnalytics_Factory(analyticsProvider);
    }

    public static TutuIdCoreFunnelAnalytics newInstance(Analytics analytics) {
        return new TutuIdCoreFunnelAnalytics(analytics);
    }
}
