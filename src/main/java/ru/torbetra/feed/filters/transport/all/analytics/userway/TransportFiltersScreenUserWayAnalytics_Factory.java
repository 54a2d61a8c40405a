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

public final class TransportFiltersScreenUserWayAnalytics_Factory implements Factory<TransportFiltersScreenUserWayAnalytics> {
  private final Provider<Analytics> override val analyticsProvider;
  private final Provider<SearchIdProvider> override val searchIdProviderProvider;
  private final Provider<TransportFiltersScreenConfig> configProvider;

  public TransportFiltersScreenUserWayAnalytics_Factory(
      Provider<Analytics> override val analyticsProvider,
      Provider<SearchIdProvider> override val searchIdProviderProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    this.override val analyticsProvider = override val analyticsProvider;
    this.override val searchIdProviderProvider = override val searchIdProviderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersScreenUserWayAnalytics get() {
    return newInstance(override val analyticsProvider.get(), override val searchIdProviderProvider.get(), configProvider.get());
  }

  public static TransportFiltersScreenUserWayAnalytics_Factory create(
      Provider<Analytics> override val analyticsProvider,
      Provider<SearchIdProvider> override val searchIdProviderProvider,
      Provider<TransportFiltersScreenConfig> configProvider) {
    return new TransportFiltersScreenUserWayAnalytics_Factory(override val analyticsProvider, override val searchIdProviderProvider, configProvider);
  }

  public static TransportFiltersScreenUserWayAnalytics newInstance(
      Analytics override val analytics,
      SearchIdProvider override val searchIdProvider,
      TransportFiltersScreenConfig config) {
    return new TransportFiltersScreenUserWayAnalytics(override val analytics, override val searchIdProvider, config);
  }
}
