/*
 * Dagger factory for FavouritesAnalytics: create wraps a provider, and each get asks that provider
 * for a FavouritesUserWayAnalytics and builds a new FavouritesAnalytics from it through
 * newInstance, which callers may also use directly with an instance they already hold.
 */
package ru.torbetra.favourite.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.analytics.userway.FavouritesUserWayAnalytics;

public final class FavouritesAnalytics_Factory implements Factory<FavouritesAnalytics> {
  private final Provider<FavouritesUserWayAnalytics> userWayAnalyticsProvider;

  public FavouritesAnalytics_Factory(Provider<FavouritesUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public FavouritesAnalytics get() {
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static FavouritesAnalytics_Factory create(Provider<FavouritesUserWayAnalytics> userWayAnalyticsProvider) {
    return new FavouritesAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static FavouritesAnalytics newInstance(FavouritesUserWayAnalytics userWayAnalytics) {
    return new FavouritesAnalytics(userWayAnalytics);
  }
}

