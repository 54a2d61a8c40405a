/*
 * Dagger factory for HotelsFeedMapAnalyticsImpl, which is built from the feed search params holder
 * and the hotels map user-way analytics. get() resolves both providers and constructs a new
 * instance on each call via newInstance(); create() only stores the providers.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedHotelsMapUserWayAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedMapAnalyticsImpl_Factory implements Factory<HotelsFeedMapAnalyticsImpl> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedHotelsMapUserWayAnalytics> userWayAnalyticsProvider;

  public HotelsFeedMapAnalyticsImpl_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedHotelsMapUserWayAnalytics> userWayAnalyticsProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public HotelsFeedMapAnalyticsImpl get() {
    // The holder comes first and the user-way analytics second, as the constructor declares; this
    // implementation takes no coroutine scope.
    return newInstance(searchParamsHolderProvider.get(), userWayAnalyticsProvider.get());
  }

  public static HotelsFeedMapAnalyticsImpl_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedHotelsMapUserWayAnalytics> userWayAnalyticsProvider) {
    return new HotelsFeedMapAnalyticsImpl_Factory(searchParamsHolderProvider, userWayAnalyticsProvider);
  }

  // Direct construction for callers that already hold both values.
  public static HotelsFeedMapAnalyticsImpl newInstance(FeedSearchParamsHolder searchParamsHolder,
      FeedHotelsMapUserWayAnalytics userWayAnalytics) {
    return new HotelsFeedMapAnalyticsImpl(searchParamsHolder, userWayAnalytics);
  }
}
