/*
 * Builds FeedNearbyDatesAnalyticsImpl from a provider of its UserWay analytics and a provider of
 * the search-scope single analytic event manager. get() resolves both, UserWay first, and passes
 * them to newInstance; each call yields a new instance.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedNearbyDatesUserWayAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedNearbyDatesAnalyticsImpl_Factory implements Factory<FeedNearbyDatesAnalyticsImpl> {
  private final Provider<FeedNearbyDatesUserWayAnalytics> userWayProvider;

  // SearchScopeSingleAnalyticEventManager is in this same package, which is why it needs no
  // import.
  private final Provider<SearchScopeSingleAnalyticEventManager> singleEventManagerProvider;

  public FeedNearbyDatesAnalyticsImpl_Factory(
      Provider<FeedNearbyDatesUserWayAnalytics> userWayProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleEventManagerProvider) {
    this.userWayProvider = userWayProvider;
    this.singleEventManagerProvider = singleEventManagerProvider;
  }

  @Override
  public FeedNearbyDatesAnalyticsImpl get() {
    return newInstance(userWayProvider.get(), singleEventManagerProvider.get());
  }

  // Each call returns a separate factory around the given providers.
  public static FeedNearbyDatesAnalyticsImpl_Factory create(
      Provider<FeedNearbyDatesUserWayAnalytics> userWayProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleEventManagerProvider) {
    return new FeedNearbyDatesAnalyticsImpl_Factory(userWayProvider, singleEventManagerProvider);
  }

  // Argument order, UserWay then event manager, matches the implementation's constructor.
  public static FeedNearbyDatesAnalyticsImpl newInstance(FeedNearbyDatesUserWayAnalytics userWay,
      SearchScopeSingleAnalyticEventManager singleEventManager) {
    return new FeedNearbyDatesAnalyticsImpl(userWay, singleEventManager);
  }
}
