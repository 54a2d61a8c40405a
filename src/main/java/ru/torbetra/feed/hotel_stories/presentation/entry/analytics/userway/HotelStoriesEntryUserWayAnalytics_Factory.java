/*
 * Produces HotelStoriesEntryUserWayAnalytics for Dagger from two providers, Analytics and the
 * entry screen config. get() reads both and hands them to newInstance(). create() and the
 * constructor only store the providers, so nothing is fetched until get() runs.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoriesEntryUserWayAnalytics_Factory implements Factory<HotelStoriesEntryUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelStoriesEntryScreenConfig> configProvider;

  public HotelStoriesEntryUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<HotelStoriesEntryScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelStoriesEntryUserWayAnalytics get() {
    // Analytics is read before config, matching the constructor's parameter order. Each call
    // returns a new object.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static HotelStoriesEntryUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<HotelStoriesEntryScreenConfig> configProvider) {
    return new HotelStoriesEntryUserWayAnalytics_Factory(analyticsProvider, configProvider);
  }

  public static HotelStoriesEntryUserWayAnalytics newInstance(Analytics analytics,
      HotelStoriesEntryScreenConfig config) {
    return new HotelStoriesEntryUserWayAnalytics(analytics, config);
  }
}
