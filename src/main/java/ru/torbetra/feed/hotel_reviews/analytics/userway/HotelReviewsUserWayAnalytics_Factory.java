/*
 * Dagger factory for HotelReviewsUserWayAnalytics. Each get() reads the config, analytics and
 * search id providers once, in that order, and hands the values to the constructor, so every call
 * yields a new instance. create only wraps the three providers, and newInstance builds from values
 * already held.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelReviewsUserWayAnalytics_Factory implements Factory<HotelReviewsUserWayAnalytics> {
  private final Provider<HotelReviewsConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this field holds a Provider of SearchIdProvider. get() unwraps it once, so
   * the analytics receives a SearchIdProvider, not the Dagger provider.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public HotelReviewsUserWayAnalytics_Factory(Provider<HotelReviewsConfig> configProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public HotelReviewsUserWayAnalytics get() {
    // New instance each call; the providers are read in constructor order.
    return newInstance(configProvider.get(), analyticsProvider.get(), searchIdProvider.get());
  }

  public static HotelReviewsUserWayAnalytics_Factory create(Provider<HotelReviewsConfig> configProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new HotelReviewsUserWayAnalytics_Factory(configProvider, analyticsProvider, searchIdProvider);
  }

  public static HotelReviewsUserWayAnalytics newInstance(HotelReviewsConfig config,
      Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new HotelReviewsUserWayAnalytics(config, analytics, searchIdProvider);
  }
}
