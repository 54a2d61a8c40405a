/*
 * Supplies an AnalyticsScope to Dagger by calling provideAnalyticsScope on ScreenAnalyticsModule's
 * companion object with a DispatchersProvider. The dispatchers provider is resolved on each get,
 * and the result is checked for null before it is returned.
 */
package ru.torbetra.user_space.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory implements Factory<AnalyticsScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsScope get() {
    return provideAnalyticsScope(dispatchersProvider.get());
  }

  public static ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory(dispatchersProvider);
  }

  public static AnalyticsScope provideAnalyticsScope(DispatchersProvider dispatchersProvider) {
    // The Kotlin companion is reached through its static Companion field. A null return fails here
    // with a NullPointerException instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(ScreenAnalyticsModule.Companion.provideAnalyticsScope(dispatchersProvider));
  }
}
