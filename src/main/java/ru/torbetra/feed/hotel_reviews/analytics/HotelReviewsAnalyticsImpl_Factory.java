/*
 * Dagger factory for HotelReviewsAnalyticsImpl. Each get() reads the HotelReviewsUserWayAnalytics
 * and HotelReviewsAppMetricaAnalytics providers once and passes both values to the constructor, so
 * every call gives a new instance. create wraps the two providers in a factory, and newInstance
 * builds the object from values the caller already has.
 */
package ru.torbetra.feed.hotel_reviews.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.HotelReviewsAppMetricaAnalytics;
import ru.torbetra.feed.hotel_reviews.analytics.userway.HotelReviewsUserWayAnalytics;

public final class HotelReviewsAnalyticsImpl_Factory implements Factory<HotelReviewsAnalyticsImpl> {
  /**
   * The two providers follow the constructor's order, user-way analytics first.
   */
  private final Provider<HotelReviewsUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<HotelReviewsAppMetricaAnalytics> appMetricaAnalyticsProvider;

  public HotelReviewsAnalyticsImpl_Factory(Provider<HotelReviewsUserWayAnalytics> userWayAnalyticsProvider,
      Provider<HotelReviewsAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
  }

  @Override
  public HotelReviewsAnalyticsImpl get() {
    // A new HotelReviewsAnalyticsImpl on every call; each provider is read once, in order.
    return newInstance(userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get());
  }

  public static HotelReviewsAnalyticsImpl_Factory create(Provider<HotelReviewsUserWayAnalytics> userWayAnalyticsProvider,
      Provider<HotelReviewsAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    return new HotelReviewsAnalyticsImpl_Factory(userWayAnalyticsProvider, appMetricaAnalyticsProvider);
  }

  public static HotelReviewsAnalyticsImpl newInstance(HotelReviewsUserWayAnalytics userWayAnalytics,
      HotelReviewsAppMetricaAnalytics appMetricaAnalytics) {
    return new HotelReviewsAnalyticsImpl(userWayAnalytics, appMetricaAnalytics);
  }
}
