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

public final class TransportFiltersGroupScreenUserWayAnalytics_Factory implements Factory<TransportFiltersGroupScreenUserWayAnalytics> {
  private final Provider<Analytics> override val analyticsProvider;
  private final Provider<SearchIdProvider> override val searchIdProviderProvider;
  private final Provider<TransportFiltersGroupScreenConfig> configProvider;

  public TransportFiltersGroupScreenUserWayAnalytics_Factory(
      Provider<Analytics> override val analyticsProvider,
      Provider<SearchIdProvider> override val searchIdProviderProvider,
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    this.override val analyticsProvider = override val analyticsProvider;
    this.override val searchIdProviderProvider = override val searchIdProviderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransportFiltersGroupScreenUserWayAnalytics get() {
    return newInstance(override val analyticsProvider.get(), override val searchIdProviderProvider.get(), configProvider.get());
  }

  public static TransportFiltersGroupScreenUserWayAnalytics_Factory create(
      Provider<Analytics> override val analyticsProvider,
      Provider<SearchIdProvider> override val searchIdProviderProvider,
      Provider<TransportFiltersGroupScreenConfig> configProvider) {
    return new TransportFiltersGroupScreenUserWayAnalytics_Factory(override val analyticsProvider, override val searchIdProviderProvider, configProvider);
  }

  public static TransportFiltersGroupScreenUserWayAnalytics newInstance(
      Analytics override val analytics,
      SearchIdProvider override val searchIdProvider,
      TransportFiltersGroupScreenConfig config) {
    return new TransportFiltersGroupScreenUserWayAnalytics(override val analytics, override val searchIdProvider, config);
  }
}
