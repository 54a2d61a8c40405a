/*
 * Creates HotelDetailsFunnelAnalytics for Dagger from an Analytics provider and the screen config
 * provider; a new instance on every get().
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Dagger factory for HotelDetailsFunnelAnalytics; its only state is the two providers set in the
 * constructor.
 */
public final class HotelDetailsFunnelAnalytics_Factory implements Factory<HotelDetailsFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelDetailsScreenConfig> screenConfigProvider;

  public HotelDetailsFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelDetailsScreenConfig> screenConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.screenConfigProvider = screenConfigProvider;
  }

  @Override
  public HotelDetailsFunnelAnalytics get() {
    // Reads the analytics and screen config providers once per call and passes both to
    // newInstance, so every get() returns a new funnel analytics object.
    return newInstance(analyticsProvider.get(), screenConfigProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it wraps the providers and builds nothing until
   * get() is called.
   */
  public static HotelDetailsFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<HotelDetailsScreenConfig> screenConfigProvider) {
    return new HotelDetailsFunnelAnalytics_Factory(analyticsProvider, screenConfigProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers.
   */
  public static HotelDetailsFunnelAnalytics newInstance(Analytics analytics,
      HotelDetailsScreenConfig screenConfig) {
    return new HotelDetailsFunnelAnalytics(analytics, screenConfig);
  }
}
