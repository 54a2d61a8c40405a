/*
 * Exposes the module's analytics coroutine scope provision as a Factory. get() fetches a
 * DispatchersProvider and hands it to StreetViewModule.Companion.provideAnalyticsCoroutineScope.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Keeps nothing between calls, so each get() yields a new scope. The single-instance rule of the
 * scoped module has to be kept by the component holding this factory.
 */
public final class StreetViewModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  /**
   * Fetched on every get(), so the DispatchersProvider is not fixed when the factory is made.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public StreetViewModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  /**
   * Interchangeable with the constructor.
   */
  public static StreetViewModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new StreetViewModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  /**
   * Static path for callers that already have a DispatchersProvider, with no factory needed.
   */
  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // A null from the companion method is turned into a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(StreetViewModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
