/*
 * Adapts the module's companion provide method to a Dagger Factory. get() pulls a
 * DispatchersProvider and makes a new scope on every call; caching comes from the DoubleCheck
 * wrapper the component puts around it.
 */
package ru.torbetra.feed.filters.hotels.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public HotelFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static HotelFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new HotelFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  // The static form lets callers build the scope without a Provider.
  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // A null return from the provide method throws NullPointerException here instead of reaching
    // the scope's users.
    return Preconditions.checkNotNullFromProvides(HotelFiltersScreenModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
