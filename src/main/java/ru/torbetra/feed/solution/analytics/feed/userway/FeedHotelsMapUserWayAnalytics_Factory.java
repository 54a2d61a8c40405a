/*
 * Dagger factory for FeedHotelsMapUserWayAnalytics, which needs Analytics and a SearchIdProvider.
 * The constructor only stores both providers. Each get() resolves them and builds through
 * newInstance. create() wraps providers into a new factory, and newInstance() builds from values
 * the caller already holds.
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
public final class FeedHotelsMapUserWayAnalytics_Factory implements Factory<FeedHotelsMapUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedHotelsMapUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public FeedHotelsMapUserWayAnalytics get() {
    // Both providers are resolved anew on every get(), so each built instance gets whatever the
    // bindings supply at that moment. Values are passed in constructor order, Analytics first.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedHotelsMapUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedHotelsMapUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  public static FeedHotelsMapUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedHotelsMapUserWayAnalytics(analytics, searchIdProvider);
  }
}
