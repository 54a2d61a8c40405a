/*
 * Dagger factory for FavouritesUserWayAnalytics: create wraps an Analytics provider, and each get
 * asks it for an Analytics and constructs a new FavouritesUserWayAnalytics from it through
 * newInstance, which also accepts an Analytics directly.
 */
package ru.torbetra.favourite.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FavouritesUserWayAnalytics_Factory implements Factory<FavouritesUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FavouritesUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavouritesUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FavouritesUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FavouritesUserWayAnalytics_Factory(analyticsProvider);
  }

  public static FavouritesUserWayAnalytics newInstance(Analytics analytics) {
    return new FavouritesUserWayAnalytics(analytics);
  }
}

