/*
 * Produces HotelsFeedUserWayAnalytics for Dagger from injected Analytics and SearchIdProvider
 * providers. The factory itself keeps only the two providers. Each get resolves them and calls
 * newInstance, which constructs a new HotelsFeedUserWayAnalytics. Every call therefore gives back
 * a separate instance.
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
public final class HotelsFeedUserWayAnalytics_Factory implements Factory<HotelsFeedUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public HotelsFeedUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public HotelsFeedUserWayAnalytics get() {
    // Neither provider is touched before this point, so building the factory through create does
    // not resolve either dependency.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static HotelsFeedUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new HotelsFeedUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  // Shares its two-argument shape with the other user-way analytics factories in this package.
  public static HotelsFeedUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new HotelsFeedUserWayAnalytics(analytics, searchIdProvider);
  }
}
