/*
 * Supplies StoriesFeedAnalytics to Dagger with the same three dependencies as the details
 * analytics: app-metrica, user-way and funnel analytics. The providers are captured at
 * construction and read only when get() runs, so building the factory does no work in the
 * dependencies.
 */
package ru.torbetra.story.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;

public final class StoriesFeedAnalytics_Factory implements Factory<StoriesFeedAnalytics> {
    private final Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider;

    private final Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider;

    private final Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider;

    public StoriesFeedAnalytics_Factory(
        Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
        Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
        Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider
    ) {
        this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
        this.userWayAnalyticsProvider = userWayAnalyticsProvider;
        this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    }

    /**
     * The providers are read in declaration order: app-metrica, then user-way, then funnel. If one
     * throws, the later ones are never asked and no instance is created.
     */
    @Override
    public StoriesFeedAnalytics get() {
        return newInstance(
            appMetricaAnalyticsProvider.get(),
            userWayAnalyticsProvider.get(),
            funnelAnalyticsProvider.get()
        );
    }

    /**
     * Static entry point for wiring the graph; it is equivalent to calling the constructor and
     * keeps no state besides the three providers.
     */
    public static StoriesFeedAnalytics_Factory create(
        Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
        Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
        Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider
    ) {
        return new StoriesFeedAnalytics_Factory(
            appMetricaAnalyticsProvider,
            userWayAnalyticsProvider,
            funnelAnalyticsProvider
        );
    }

    public static StoriesFeedAnalytics newInstance(
        StoriesAppMetricaAnalytics appMetricaAnalytics,
        StoriesUserWayAnalytics userWayAnalytics,
        StoriesFunnelAnalytics funnelAnalytics
    ) {
        return new StoriesFeedAnalytics(appMetricaAnalytics, userWayAnalytics, funnelAnalytics);
    }
}
