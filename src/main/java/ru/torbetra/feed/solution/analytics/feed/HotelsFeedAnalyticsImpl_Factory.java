/*
 * Dagger factory for HotelsFeedAnalyticsImpl, built from map analytics and hotels feed user-way
 * analytics. The map provider is typed by the HotelsFeedMapAnalytics interface, so whichever
 * implementation the component binds is injected. Each get() resolves both providers and
 * constructs a new instance.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.userway.HotelsFeedUserWayAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedAnalyticsImpl_Factory implements Factory<HotelsFeedAnalyticsImpl> {
  private final Provider<HotelsFeedMapAnalytics> mapAnalyticsProvider;

  private final Provider<HotelsFeedUserWayAnalytics> userWayAnalyticsProvider;

  public HotelsFeedAnalyticsImpl_Factory(
      Provider<HotelsFeedMapAnalytics> mapAnalyticsProvider,
      Provider<HotelsFeedUserWayAnalytics> userWayAnalyticsProvider) {
    this.mapAnalyticsProvider = mapAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public HotelsFeedAnalyticsImpl get() {
    // Map analytics first, then user-way, matching the constructor; unlike the transport
    // factories, no coroutine scope is passed here.
    return newInstance(mapAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  public static HotelsFeedAnalyticsImpl_Factory create(
      Provider<HotelsFeedMapAnalytics> mapAnalyticsProvider,
      Provider<HotelsFeedUserWayAnalytics> userWayAnalyticsProvider) {
    return new HotelsFeedAnalyticsImpl_Factory(mapAnalyticsProvider, userWayAnalyticsProvider);
  }

  public static HotelsFeedAnalyticsImpl newInstance(HotelsFeedMapAnalytics mapAnalytics,
      HotelsFeedUserWayAnalytics userWayAnalytics) {
    return new HotelsFeedAnalyticsImpl(mapAnalytics, userWayAnalytics);
  }
}
