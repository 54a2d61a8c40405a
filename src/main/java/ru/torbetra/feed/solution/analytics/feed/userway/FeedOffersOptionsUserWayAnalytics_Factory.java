/*
 * Supplies FeedOffersOptionsUserWayAnalytics to Dagger from two providers, one for Analytics and
 * one for SearchIdProvider. The providers are stored untouched until get() resolves both and
 * forwards them to newInstance, which builds a new analytics object per call.
 */
package ru.torbetra.feed.solution.analytics.feed.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FeedOffersOptionsUserWayAnalytics_Factory implements Factory<FeedOffersOptionsUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public FeedOffersOptionsUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public FeedOffersOptionsUserWayAnalytics get() {
    // Analytics is resolved before the SearchIdProvider here, and both values are fetched anew on
    // each call rather than cached in the factory.
    return newInstance(analyticsProvider.get(), searchIdProvider.get());
  }

  public static FeedOffersOptionsUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    return new FeedOffersOptionsUserWayAnalytics_Factory(analyticsProvider, searchIdProvider);
  }

  public static FeedOffersOptionsUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new FeedOffersOptionsUserWayAnalytics(analytics, searchIdProvider);
  }
}
