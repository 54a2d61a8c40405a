/*
 * Supplies FavouriteWidgetUserWayAnalytics through Dagger's Factory interface, holding one
 * provider for each argument of the target constructor. get() resolves the Analytics, the
 * SearchIdProvider and the widget config from those providers. It then passes them to newInstance,
 * which calls the constructor with its parameters in the same order.
 */
package ru.torbetra.feed.details.hotels.analytics.favourite.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FavouriteWidgetUserWayAnalytics_Factory implements Factory<FavouriteWidgetUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FavouriteWidgetConfig> configProvider;

  public FavouriteWidgetUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FavouriteWidgetConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FavouriteWidgetUserWayAnalytics get() {
    // Each call queries all three providers, Analytics first and config last, and builds a new
    // object, so two calls never return the same instance.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), configProvider.get());
  }

  public static FavouriteWidgetUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<FavouriteWidgetConfig> configProvider) {
    return new FavouriteWidgetUserWayAnalytics_Factory(analyticsProvider, searchIdProvider, configProvider);
  }

  /**
   * Takes already resolved values and bypasses the providers, so whatever the caller passes goes
   * straight into the constructor.
   */
  public static FavouriteWidgetUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, FavouriteWidgetConfig config) {
    return new FavouriteWidgetUserWayAnalytics(analytics, searchIdProvider, config);
  }
}
