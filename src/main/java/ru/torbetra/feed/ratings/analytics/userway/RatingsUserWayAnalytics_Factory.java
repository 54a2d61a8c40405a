/*
 * Builds RatingsUserWayAnalytics from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Holds two providers, one for Analytics and one for the SearchIdProvider. Each get() resolves
 * both anew and hands them to newInstance, which calls the constructor. create() wraps the two
 * providers without calling them, so nothing is resolved until get() runs.
 */
public final class RatingsUserWayAnalytics_Factory implements Factory<RatingsUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public RatingsUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public RatingsUserWayAnalytics get() {
    // Arguments go in constructor order, Analytics first and then the SearchIdProvider; if they
    // were swapped, the call would not compile because the types differ.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static RatingsUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    return new RatingsUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  public static RatingsUserWayAnalytics newInstance(Analytics analytics, SearchIdProvider searchIdProvider) {
    return new RatingsUserWayAnalytics(analytics, searchIdProvider);
  }
}
