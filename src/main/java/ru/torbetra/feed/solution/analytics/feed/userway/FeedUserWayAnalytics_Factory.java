/*
 * Creates FeedUserWayAnalytics instances for Dagger's graph, taking an Analytics and a
 * SearchIdProvider through providers. The constructor only stores the providers. Each get asks
 * them for current values and forwards the values to newInstance, which calls the
 * FeedUserWayAnalytics constructor. As a result no instance is cached here.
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
public final class FeedUserWayAnalytics_Factory implements Factory<FeedUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public FeedUserWayAnalytics get() {
    // The factory holds no state beyond the two providers, so calling get twice builds two
    // separate objects.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  // Static and side-effect free apart from the constructor call, so it can be used outside the
  // graph.
  public static FeedUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedUserWayAnalytics(analytics, searchIdProvider);
  }
}
