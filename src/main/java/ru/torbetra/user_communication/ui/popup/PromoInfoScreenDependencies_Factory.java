/*
 * Builds PromoInfoScreenDependencies by taking an Analytics and a DispatchersProvider from two
 * providers and passing them to its constructor. create() wraps the providers. get() asks both
 * providers again on every call and delegates to newInstance(), which is the plain constructor
 * call, so every get() returns a new holder.
 */
package ru.torbetra.user_communication.ui.popup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PromoInfoScreenDependencies_Factory implements Factory<PromoInfoScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PromoInfoScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PromoInfoScreenDependencies get() {
    // Providers are read in constructor order, analytics first; any sharing of the instances comes
    // from the providers' own bindings, not from this factory.
    return newInstance(analyticsProvider.get(), dispatchersProvider.get());
  }

  public static PromoInfoScreenDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PromoInfoScreenDependencies_Factory(analyticsProvider, dispatchersProvider);
  }

  public static PromoInfoScreenDependencies newInstance(Analytics analytics,
      DispatchersProvider dispatchersProvider) {
    return new PromoInfoScreenDependencies(analytics, dispatchersProvider);
  }
}
