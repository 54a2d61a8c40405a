/*
 * Supplies an AnalyticsCoroutineScope by passing the DispatchersProvider to the
 * provideAnalyticsCoroutineScope method on FavouriteWidgetModule's INSTANCE singleton.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    // Produces a scope on each call. DaggerFavouriteWidgetComponent wraps this factory in
    // DoubleCheck, so each component holds only one scope.
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null scope never reaches callers.
    return Preconditions.checkNotNullFromProvides(FavouriteWidgetModule.INSTANCE.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
