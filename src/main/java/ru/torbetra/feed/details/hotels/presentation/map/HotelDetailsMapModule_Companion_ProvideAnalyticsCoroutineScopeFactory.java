/*
 * Exposes the module's analytics coroutine scope provision as a Factory. get() fetches a
 * DispatchersProvider and hands it to HotelDetailsMapModule.Companion.provideAnalyticsCoroutineScope.
 */
package ru.torbetra.feed.details.hotels.presentation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelDetailsMapModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  /**
   * Queried once on every get(). No value is kept here, so caching is left to whatever wraps this
   * factory, such as the DoubleCheck in the map component.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public HotelDetailsMapModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static HotelDetailsMapModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    // The map component calls create() with a provider that reads the dispatchers from its screen
    // dependencies.
    return new HotelDetailsMapModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides makes a null return from the module method fail at once. The static
    // form can be called directly by anyone who already holds a DispatchersProvider.
    return Preconditions.checkNotNullFromProvides(HotelDetailsMapModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
