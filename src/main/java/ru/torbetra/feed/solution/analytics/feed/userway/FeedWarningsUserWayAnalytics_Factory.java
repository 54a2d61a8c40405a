/*
 * Gives Dagger a way to build FeedWarningsUserWayAnalytics from two dependencies, Analytics and
 * SearchIdProvider. create stores the providers in a new factory. get pulls one value from each
 * provider per call and passes both, in constructor order, to newInstance, which returns a freshly
 * constructed analytics object.
 */
package ru.torbetra.feed.solution.analytics.feed.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedWarningsUserWayAnalytics_Factory implements Factory<FeedWarningsUserWayAnalytics> {
  // Read on every get rather than at factory creation, so the Analytics object is not resolved
  // until an instance is actually needed.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedWarningsUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public FeedWarningsUserWayAnalytics get() {
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedWarningsUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedWarningsUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  // The parameter order here must match the constructor's, analytics before searchIdProvider.
  public static FeedWarningsUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedWarningsUserWayAnalytics(analytics, searchIdProvider);
  }
}
