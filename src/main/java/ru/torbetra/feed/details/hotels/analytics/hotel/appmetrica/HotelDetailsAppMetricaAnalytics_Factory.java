/*
 * Lets Dagger build HotelDetailsAppMetricaAnalytics from an Analytics instance and the screen's
 * HotelDetailsScreenConfig. get() pulls one value from each of the two providers and hands them to
 * newInstance, which calls the constructor; create() only wraps the providers.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelDetailsAppMetricaAnalytics_Factory implements Factory<HotelDetailsAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelDetailsScreenConfig> configProvider;

  public HotelDetailsAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelDetailsScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelDetailsAppMetricaAnalytics get() {
    // A new analytics object is made on every call; the providers decide whether the Analytics and
    // config values are shared.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static HotelDetailsAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<HotelDetailsScreenConfig> configProvider) {
    return new HotelDetailsAppMetricaAnalytics_Factory(analyticsProvider, configProvider);
  }

  public static HotelDetailsAppMetricaAnalytics newInstance(Analytics analytics, HotelDetailsScreenConfig config) {
    return new HotelDetailsAppMetricaAnalytics(analytics, config);
  }
}
