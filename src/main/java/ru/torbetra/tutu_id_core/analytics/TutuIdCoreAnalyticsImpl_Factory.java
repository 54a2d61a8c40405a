/*
 * Builds TutuIdCoreAnalyticsImpl objects for Dagger from providers of its three analytics
 * dependencies. The providers are stored when the factory is made and read only inside get. get
 * passes their values to newInstance, the one place the constructor is called. create is the
 * static way to build the factory.
 */
package ru.torbetra.tutu_id_core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics;
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics;
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics;

public final class TutuIdCoreAnalyticsImpl_Factory implements Factory<TutuIdCoreAnalyticsImpl> {
    private final Provider<TutuIdCoreAppMetricaAnalytics> appMetricaAnalyticsProvider;

    private final Provider<TutuIdCoreFunnelAnalytics> funnelAnalyticsProvider;

    private final Provider<TutuIdCoreUserWayAnalytics> userWayAnalyticsProvider;

    public TutuIdCoreAnalyticsImpl_Factory(
            Provider<TutuIdCoreAppMetricaAnalytics> appMetricaAnalyticsProvider,
            Provider<TutuIdCoreFunnelAnalytics> funnelAnalyticsProvider,
            Provider<TutuIdCoreUserWayAnalytics> userWayAnalyticsProvider) {
        this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
        this.funnelAnalyticsProvider = funnelAnalyticsProvider;
        this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    }

    @Override
    public TutuIdCoreAnalyticsImpl get() {
        // All three providers are queried again on every call, in constructor order. Whether the
        // dependencies are shared or new each time depends on how each provider is scoped, not on
        // this factory.
        return newInstance(appMetricaAnalyticsProvider.get(), funnelAnalyticsProvider.get(), userWayAnalyticsProvider.get());
    }

    public static TutuIdCoreAnalyticsImpl_Factory create(
            javax.inject.Provider<TutuIdCoreAppMetricaAnalytics> appMetricaAnalyticsProvider,
            javax.inject.Provider<TutuIdCoreFunnelAnalytics> funnelAnalyticsProvider,
            javax.inject.Provider<TutuIdCoreUserWayAnalytics> userWayAnalyticsProvider) {
        return new TutuIdCoreAnalyticsImpl_Factory(appMetricaAnalyticsProvider, funnelAnalyticsProvider, userWayAnalyticsProvider);
    }

    /**
     * Also callable directly with ready dependencies, bypassing the providers entirely.
     */
    public static TutuIdCoreAnalyticsImpl newInstance(TutuIdCoreAppMetricaAnalytics appMetricaAnalytics,
            TutuIdCoreFunnelAnalytics funnelAnalytics, TutuIdCoreUserWayAnalytics userWayAnalytics) {
        return new TutuIdCoreAnalyticsImpl(appMetricaAnalytics, funnelAnalytics, userWayAnalytics);
    }
}
