/*
 * Produces AnalyticsScope objects from a provider of DispatchersProvider; create() makes a new
 * factory on each call because every factory holds its own provider.
 */
package ru.torbetra.foundation.solution.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AnalyticsScope_Factory implements Factory<AnalyticsScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public AnalyticsScope_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Asks the provider for a DispatchersProvider on every call, so each new scope gets whatever the
   * provider returns at that time.
   */
  @Override
  public AnalyticsScope get() {
    return newInstance(dispatchersProvider.get());
  }

  public static AnalyticsScope_Factory create(Provider<DispatchersProvider> dispatchersProvider) {
    return new AnalyticsScope_Factory(dispatchersProvider);
  }

  public static AnalyticsScope newInstance(DispatchersProvider dispatchersProvider) {
    return new AnalyticsScope(dispatchersProvider);
  }
}
