/*
 * Supplies a MessengerAnalyticsScope to the Dagger graph. get takes a DispatchersProvider from the
 * held Provider and passes it to the module companion's provideMessengerAnalyticsScope. Nothing
 * here caches the result, so each get yields whatever the module method returns on that call.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;

public final class MessengerSolutionCommonModule_Companion_ProvideMessengerAnalyticsScopeFactory implements Factory<MessengerAnalyticsScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public MessengerSolutionCommonModule_Companion_ProvideMessengerAnalyticsScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MessengerAnalyticsScope get() {
    // If the component scopes this binding, it wraps this factory, and get then runs only once per
    // scope.
    return provideMessengerAnalyticsScope(dispatchersProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideMessengerAnalyticsScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideMessengerAnalyticsScopeFactory(dispatchersProvider);
  }

  public static MessengerAnalyticsScope provideMessengerAnalyticsScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideMessengerAnalyticsScope(dispatchersProvider));
  }
}
