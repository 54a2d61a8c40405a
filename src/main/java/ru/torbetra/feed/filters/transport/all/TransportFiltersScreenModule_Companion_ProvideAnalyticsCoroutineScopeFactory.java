/*
 * Dagger factory for the analytics coroutine scope of the transport filters screen: get() reads a
 * DispatchersProvider from the stored provider and hands it to the module's companion function,
 * whose result must not be null. Nothing is cached here, so every get() runs the module function
 * again.
 */
package ru.torbetra.feed.filters.transport.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public TransportFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProviderProvider.get());
  }

  public static TransportFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new TransportFiltersScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProviderProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module's function returns
    // null, so a null scope fails here rather than in the analytics class that receives it.
    return Preconditions.checkNotNullFromProvides(TransportFiltersScreenModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
