/*
 * Lets Dagger build HotelDetailsUserWayAnalytics, which needs Analytics, a SearchIdProvider and
 * the HotelDetailsScreenConfig. The factory holds one provider per argument. get() reads each of
 * them once and passes the three values to newInstance, which calls the constructor. create()
 * wraps the providers without building anything, so the analytics object only appears when get()
 * runs.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelDetailsUserWayAnalytics_Factory implements Factory<HotelDetailsUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * The doubled name marks a provider of SearchIdProvider, not of a search id itself.
   */
  private final Provider<SearchIdProvider> searchIdProviderProvider;

  private final Provider<HotelDetailsScreenConfig> screenConfigProvider;

  public HotelDetailsUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<HotelDetailsScreenConfig> screenConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.screenConfigProvider = screenConfigProvider;
  }

  @Override
  public HotelDetailsUserWayAnalytics get() {
    // The order analytics, search id provider, screen config must match newInstance and the
    // constructor; each call returns a new instance.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get(), screenConfigProvider.get());
  }

  public static HotelDetailsUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<HotelDetailsScreenConfig> screenConfigProvider) {
    return new HotelDetailsUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider, screenConfigProvider);
  }

  public static HotelDetailsUserWayAnalytics newInstance(Analytics analytics, SearchIdProvider searchIdProvider, HotelDetailsScreenConfig screenConfig) {
    return new HotelDetailsUserWayAnalytics(analytics, searchIdProvider, screenConfig);
  }
}
