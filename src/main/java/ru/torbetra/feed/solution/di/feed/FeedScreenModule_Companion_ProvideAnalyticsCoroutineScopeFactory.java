/*
 * Builds the AnalyticsCoroutineScope binding for Dagger. It takes a DispatchersProvider from the
 * stored provider and passes it to the companion's provideAnalyticsCoroutineScope. Each get() call
 * asks that provider again and calls the companion method again, so any caching must come from
 * scoping in the component.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class FeedScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public FeedScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProviderProvider.get());
  }

  public static FeedScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new FeedScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProviderProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(DispatchersProvider dispatchersProvider) {
    // Throws NullPointerException if the companion method returns null, so a null scope fails here
    // instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(FeedScreenModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
