/*
 * Builds FavouriteWidgetAnalytics for Dagger from two dependencies: an AnalyticsCoroutineScope and
 * a FavouriteWidgetUserWayAnalytics. The factory stores a provider for each when it is
 * constructed. Each get() takes one value from each provider and passes both to newInstance.
 * create does the same wiring as the public constructor, while newInstance takes ready values and
 * never touches the providers.
 */
package ru.torbetra.feed.details.hotels.analytics.favourite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.favourite.userway.FavouriteWidgetUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class FavouriteWidgetAnalytics_Factory implements Factory<FavouriteWidgetAnalytics> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FavouriteWidgetUserWayAnalytics> userWayProvider;

  public FavouriteWidgetAnalytics_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FavouriteWidgetUserWayAnalytics> userWayProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayProvider = userWayProvider;
  }

  @Override
  public FavouriteWidgetAnalytics get() {
    // Java evaluates arguments left to right, so the scope provider is always queried before the
    // user-way provider. Each call constructs a new FavouriteWidgetAnalytics.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayProvider.get());
  }

  public static FavouriteWidgetAnalytics_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FavouriteWidgetUserWayAnalytics> userWayProvider) {
    return new FavouriteWidgetAnalytics_Factory(analyticsCoroutineScopeProvider, userWayProvider);
  }

  public static FavouriteWidgetAnalytics newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FavouriteWidgetUserWayAnalytics userWay) {
    return new FavouriteWidgetAnalytics(analyticsCoroutineScope, userWay);
  }
}
