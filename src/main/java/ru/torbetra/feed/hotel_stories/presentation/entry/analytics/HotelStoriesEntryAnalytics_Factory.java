/*
 * Produces HotelStoriesEntryAnalytics for Dagger. It takes a HotelStoriesEntryUserWayAnalytics
 * from its provider and hands it to the constructor through newInstance().
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway.HotelStoriesEntryUserWayAnalytics;

public final class HotelStoriesEntryAnalytics_Factory implements Factory<HotelStoriesEntryAnalytics> {
  private final Provider<HotelStoriesEntryUserWayAnalytics> userWayProvider;

  public HotelStoriesEntryAnalytics_Factory(
      Provider<HotelStoriesEntryUserWayAnalytics> userWayProvider) {
    this.userWayProvider = userWayProvider;
  }

  @Override
  public HotelStoriesEntryAnalytics get() {
    // Each call fetches the user-way analytics again and returns a new wrapper. This is the same
    // chain the entry component builds by hand.
    return newInstance(userWayProvider.get());
  }

  public static HotelStoriesEntryAnalytics_Factory create(
      Provider<HotelStoriesEntryUserWayAnalytics> userWayProvider) {
    return new HotelStoriesEntryAnalytics_Factory(userWayProvider);
  }

  public static HotelStoriesEntryAnalytics newInstance(HotelStoriesEntryUserWayAnalytics userWay) {
    return new HotelStoriesEntryAnalytics(userWay);
  }
}
