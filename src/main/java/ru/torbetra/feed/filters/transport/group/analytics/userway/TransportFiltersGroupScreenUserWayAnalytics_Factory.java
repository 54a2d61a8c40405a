/*
 * Dagger factory for TransportFiltersGroupScreenUserWayAnalytics: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.analytics.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Keeps no instance of its own: every get() builds a new
 * TransportFiltersGroupScreenUserWayAnalytics, so any sharing within a screen's scope comes from
 * whatever wraps this factory.
 */
public final class TransportFiltersGroupScreenUserWayAnalytics_Factory implements Factory<TransportFiltersGroupScreenUserWayAnalytics> {
  /**
   * Held as providers, not values, so nothing is resolved until get() is called.
   */
  private final Provider<Analytics> analyticsProvider;
  private final Provider<SearchIdProvider> searchIdProviderProvider;
  private final Provider<TransportFiltersGroupScreenConfig> configProvider;

  public TransportFiltersGroupScreenUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersGroupScreenUserWayAnalytics get() {
    // The providers are asked in constructor order (analytics, search id provider, config), and
    // asked again on every call.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get(), configProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value until get().
   */
  public static TransportFiltersGroupScreenUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    return new TransportFiltersGroupScreenUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider, configProvider);
  }

  /**
   * For callers that already hold the three values: it skips the providers and calls the
   * constructor directly.
   */
  public static TransportFiltersGroupScreenUserWayAnalytics newInstance(
      Analytics analytics,
      SearchIdProvider searchIdProvider,
      TransportFiltersGroupScreenConfig config) {
    return new TransportFiltersGroupScreenUserWayAnalytics(analytics, searchIdProvider, config);
  }
}
