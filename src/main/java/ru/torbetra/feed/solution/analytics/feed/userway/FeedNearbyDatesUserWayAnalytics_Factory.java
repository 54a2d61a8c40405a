/*
 * Dagger factory for FeedNearbyDatesUserWayAnalytics, which needs Analytics and a
 * SearchIdProvider. The two providers are only stored at construction. Each get() resolves them
 * and builds through newInstance. create() gives wiring code a factory, and newInstance() builds
 * from ready values.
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
public final class FeedNearbyDatesUserWayAnalytics_Factory implements Factory<FeedNearbyDatesUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedNearbyDatesUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public FeedNearbyDatesUserWayAnalytics get() {
    // Both providers are asked again on every get(), so separate instances may receive different
    // objects unless the bindings are scoped. Analytics is passed first, matching the constructor.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedNearbyDatesUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedNearbyDatesUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  public static FeedNearbyDatesUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedNearbyDatesUserWayAnalytics(analytics, searchIdProvider);
  }
}
