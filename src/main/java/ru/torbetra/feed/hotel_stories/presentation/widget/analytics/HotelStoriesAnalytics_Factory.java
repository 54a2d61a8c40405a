/*
 * Builds HotelStoriesAnalytics by reading its single HotelStoriesUserwayAnalytics dependency from
 * a Provider when an instance is requested. get() passes that value to newInstance. create() is
 * used by callers that hold the provider, and newInstance() by callers that already have the
 * value.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.HotelStoriesUserwayAnalytics;

public final class HotelStoriesAnalytics_Factory implements Factory<HotelStoriesAnalytics> {
  private final Provider<HotelStoriesUserwayAnalytics> userWayProvider;

  public HotelStoriesAnalytics_Factory(Provider<HotelStoriesUserwayAnalytics> userWayProvider) {
    this.userWayProvider = userWayProvider;
  }

  @Override
  public HotelStoriesAnalytics get() {
    // The provider is read again on every call and a new HotelStoriesAnalytics is built each time,
    // because this factory keeps no result.
    return newInstance(userWayProvider.get());
  }

  public static HotelStoriesAnalytics_Factory create(
      Provider<HotelStoriesUserwayAnalytics> userWayProvider) {
    return new HotelStoriesAnalytics_Factory(userWayProvider);
  }

  public static HotelStoriesAnalytics newInstance(HotelStoriesUserwayAnalytics userWay) {
    return new HotelStoriesAnalytics(userWay);
  }
}
