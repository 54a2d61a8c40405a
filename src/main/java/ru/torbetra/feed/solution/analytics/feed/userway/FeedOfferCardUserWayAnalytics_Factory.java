/*
 * Supplies FeedOfferCardUserWayAnalytics objects to Dagger's graph from two providers, one for
 * Analytics and one for SearchIdProvider. The graph builds the factory once through create, then
 * calls get whenever it needs an instance. get reads both providers at that moment and hands the
 * values to newInstance, which runs the constructor, so every get returns a new object.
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
public final class FeedOfferCardUserWayAnalytics_Factory implements Factory<FeedOfferCardUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedOfferCardUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public FeedOfferCardUserWayAnalytics get() {
    // The providers are read in constructor order, analytics first; whether they return shared or
    // fresh values is up to whoever supplied them.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedOfferCardUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedOfferCardUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  // Public so code that already holds both dependencies can build the analytics object without
  // wrapping them in providers.
  public static FeedOfferCardUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedOfferCardUserWayAnalytics(analytics, searchIdProvider);
  }
}
