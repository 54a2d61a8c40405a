/*
 * Adapts TutuTrackerProcess_Factory to the TutuTrackerProcessFactory interface: callers pass only
 * the runtime config and the page id and auth token listeners, while the delegate supplies the
 * injected dependencies. Each create call yields a new TutuTrackerProcess.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig;
import ru.torbetra.analytics.impl.userway.tracker.TutuTracker;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerProcess;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerProcess_Factory;

public final class TutuTrackerProcessFactory_Impl implements TutuTrackerProcessFactory {
  private final TutuTrackerProcess_Factory delegateFactory;

  /**
   * Package-private, so instances normally come from the static create methods.
   */
  TutuTrackerProcessFactory_Impl(TutuTrackerProcess_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TutuTrackerProcess create(TutuAnalyticConfig config,
      TutuTracker.PageIdRequestListener pageIdRequestListener,
      TutuTracker.AuthTokenRequestListener authTokenRequestListener) {
    return delegateFactory.get(config, pageIdRequestListener, authTokenRequestListener);
  }

  /**
   * Both static methods wrap one adapter in an InstanceFactory, so the returned provider always
   * hands back that same adapter; they differ only in the Provider type they return.
   */
  public static Provider<TutuTrackerProcessFactory> create(
      TutuTrackerProcess_Factory delegateFactory) {
    return InstanceFactory.create(new TutuTrackerProcessFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TutuTrackerProcessFactory> createFactoryProvider(
      TutuTrackerProcess_Factory delegateFactory) {
    return InstanceFactory.create(new TutuTrackerProcessFactory_Impl(delegateFactory));
  }
}
