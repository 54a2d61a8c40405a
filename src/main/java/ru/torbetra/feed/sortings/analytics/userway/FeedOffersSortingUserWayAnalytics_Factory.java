/*
 * Makes FeedOffersSortingUserWayAnalytics from two providers, fetching the analytics and the
 * search id provider on each get and building a new instance every time; newInstance does the same
 * from ready values.
 */
package ru.torbetra.feed.sortings.analytics.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersSortingUserWayAnalytics_Factory implements Factory<FeedOffersSortingUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  // Holds a provider of SearchIdProvider, not a SearchIdProvider itself; get unwraps it.
  private final Provider<SearchIdProvider> searchIdProvider;

  public FeedOffersSortingUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public FeedOffersSortingUserWayAnalytics get() {
    return newInstance(analyticsProvider.get(), searchIdProvider.get());
  }

  public static FeedOffersSortingUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    return new FeedOffersSortingUserWayAnalytics_Factory(analyticsProvider, searchIdProvider);
  }

  public static FeedOffersSortingUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    // Arguments go in constructor order: analytics first, then the search id provider.
    return new FeedOffersSortingUserWayAnalytics(analytics, searchIdProvider);
  }
}
