/*
 * Dagger factory for TransportFiltersScreenUserWayAnalytics: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.analytics.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Three providers, each read once per get() in the constructor order analytics, search id, config,
 * with no caching, so every get() yields a new TransportFiltersScreenUserWayAnalytics.
 */
public final class TransportFiltersScreenUserWayAnalytics_Factory implements Factory<TransportFiltersScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<SearchIdProvider> searchIdProviderProvider;
  private final Provider<TransportFiltersScreenConfig> configProvider;

  public TransportFiltersScreenUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersScreenUserWayAnalytics get() {
    // A provider that throws stops construction, so no half-built analytics object is returned.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get(), configProvider.get());
  }

  /**
   * create stores the three providers and resolves none of them.
   */
  public static TransportFiltersScreenUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    return new TransportFiltersScreenUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider, configProvider);
  }

  /**
   * get() also builds through newInstance, so both ways of construction pass the same three values
   * in the same order.
   */
  public static TransportFiltersScreenUserWayAnalytics newInstance(
      Analytics analytics,
      SearchIdProvider searchIdProvider,
      TransportFiltersScreenConfig config) {
    return new TransportFiltersScreenUserWayAnalytics(analytics, searchIdProvider, config);
  }
}
