/*
 * Builds MessengerAnalyticsScope for Dagger. The factory keeps a Provider of DispatchersProvider
 * and resolves it on each get(), then passes the result to the scope's constructor through
 * newInstance(). create() only wraps the provider, so nothing is built until get() is called.
 */
package ru.torbetra.messenger.analytics.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class MessengerAnalyticsScope_Factory implements Factory<MessengerAnalyticsScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public MessengerAnalyticsScope_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MessengerAnalyticsScope get() {
    // Builds a new scope on every call; this class does no caching, so any sharing depends on how
    // the graph binds the factory.
    return newInstance(dispatchersProvider.get());
  }

  public static MessengerAnalyticsScope_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MessengerAnalyticsScope_Factory(dispatchersProvider);
  }

  public static MessengerAnalyticsScope newInstance(DispatchersProvider dispatchersProvider) {
    return new MessengerAnalyticsScope(dispatchersProvider);
  }
}
