/*
 * Builds StoriesDetailsAnalytics objects for Dagger from three providers: app-metrica, user-way
 * and funnel analytics. create only stores the providers, and nothing is resolved until get() is
 * called, which asks each provider in turn and hands the three values to newInstance, which calls
 * the constructor.
 */
package ru.torbetra.story.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;

public final class StoriesDetailsAnalytics_Factory implements Factory<StoriesDetailsAnalytics> {
    private final Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider;

    private final Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider;

    private final Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider;

    public StoriesDetailsAnalytics_Factory(
        Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
        Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
        Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider
    ) {
        this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
        this.userWayAnalyticsProvider = userWayAnalyticsProvider;
        this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    }

    /**
     * Each call queries all three providers again, so whether the dependencies are shared or fresh
     * depends on how those providers are bound, not on this factory; a provider that throws aborts
     * the call before construction.
     */
    @Override
    public StoriesDetailsAnalytics get() {
        return newInstance(
            appMetricaAnalyticsProvider.get(),
            userWayAnalyticsProvider.get(),
            funnelAnalyticsProvider.get()
        );
    }

    public static StoriesDetailsAnalytics_Factory create(
        Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
        Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
        Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider
    ) {
        return new StoriesDetailsAnalytics_Factory(
            appMetricaAnalyticsProvider,
            userWayAnalyticsProvider,
            funnelAnalyticsProvider
        );
    }

    /**
     * Lets callers build the object directly from ready dependencies, skipping providers; the
     * arguments go to the constructor in the same order.
     */
    public static StoriesDetailsAnalytics newInstance(
        StoriesAppMetricaAnalytics appMetricaAnalytics,
        StoriesUserWayAnalytics userWayAnalytics,
        StoriesFunnelAnalytics funnelAnalytics
    ) {
        return new StoriesDetailsAnalytics(appMetricaAnalytics, userWayAnalytics, funnelAnalytics);
    }
}
