/*
 * Builds FeedOffersDisplayingUserWayAnalytics for Dagger from an Analytics provider and a
 * SearchIdProvider provider kept in final fields. create wraps the two providers in a factory, and
 * get resolves both and passes them to newInstance. That method is the single place where the
 * constructor runs, so each get call yields a distinct object.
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
public final class FeedOffersDisplayingUserWayAnalytics_Factory implements Factory<FeedOffersDisplayingUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedOffersDisplayingUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public FeedOffersDisplayingUserWayAnalytics get() {
    // Both providers are queried on every call, not once at construction, so each new instance
    // receives whatever values they return at that time.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedOffersDisplayingUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedOffersDisplayingUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  // Also usable directly, for example in tests, to get an instance from ready values with no
  // Provider involved.
  public static FeedOffersDisplayingUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedOffersDisplayingUserWayAnalytics(analytics, searchIdProvider);
  }
}
