/*
 * Supplies Dagger with the screen's UserWay analytics, which needs an Analytics and a
 * SearchIdProvider. create wraps the two providers without building anything. Each get asks both
 * providers and builds a new tracker through newInstance. A caller that already holds both values
 * can use newInstance directly.
 */
package ru.torbetra.feed.filters.hotels.analytics.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenUserWayAnalytics_Factory implements Factory<HotelFiltersScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public HotelFiltersScreenUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public HotelFiltersScreenUserWayAnalytics get() {
    // The values are taken in the constructor's order, Analytics first and then the search id
    // provider. Both are taken afresh on each get.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static HotelFiltersScreenUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    return new HotelFiltersScreenUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  public static HotelFiltersScreenUserWayAnalytics newInstance(Analytics analytics, SearchIdProvider searchIdProvider) {
    return new HotelFiltersScreenUserWayAnalytics(analytics, searchIdProvider);
  }
}
