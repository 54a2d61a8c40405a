/*
 * Dagger factory for HotelReviewsAppMetricaAnalytics. Each get() reads the config and analytics
 * providers once, in constructor order, and passes the values to the constructor, so every call
 * yields a new instance. create only wraps the providers, and newInstance builds from ready
 * values.
 */
package ru.torbetra.feed.hotel_reviews.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelReviewsAppMetricaAnalytics_Factory implements Factory<HotelReviewsAppMetricaAnalytics> {
  private final Provider<HotelReviewsConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  public HotelReviewsAppMetricaAnalytics_Factory(Provider<HotelReviewsConfig> configProvider,
      Provider<Analytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelReviewsAppMetricaAnalytics get() {
    // A new instance on every call: the config is read first, then the analytics.
    return newInstance(configProvider.get(), analyticsProvider.get());
  }

  public static HotelReviewsAppMetricaAnalytics_Factory create(Provider<HotelReviewsConfig> configProvider,
      Provider<Analytics> analyticsProvider) {
    return new HotelReviewsAppMetricaAnalytics_Factory(configProvider, analyticsProvider);
  }

  public static HotelReviewsAppMetricaAnalytics newInstance(HotelReviewsConfig config,
      Analytics analytics) {
    return new HotelReviewsAppMetricaAnalytics(config, analytics);
  }
}
