/*
 * Builds AviaOnlineRegistrationViewModel instances for Dagger from two providers, one for
 * OrderDetailsAnalytics and one for the screen IO. The graph gets the factory through create. Each
 * get pulls one value from each provider and hands both to newInstance, which callers that already
 * hold both objects can also call directly.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenIO;

public final class AviaOnlineRegistrationViewModel_Factory implements Factory<AviaOnlineRegistrationViewModel> {
  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  private final Provider<AviaOnlineRegistrationScreenIO> ioProvider;

  public AviaOnlineRegistrationViewModel_Factory(
      Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<AviaOnlineRegistrationScreenIO> ioProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public AviaOnlineRegistrationViewModel get() {
    // Providers are read in constructor order, analytics before io. Whether each read returns a
    // new or a shared object is up to the provider's scoping, not this factory.
    return newInstance(analyticsProvider.get(), ioProvider.get());
  }

  public static AviaOnlineRegistrationViewModel_Factory create(
      Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<AviaOnlineRegistrationScreenIO> ioProvider) {
    return new AviaOnlineRegistrationViewModel_Factory(analyticsProvider, ioProvider);
  }

  public static AviaOnlineRegistrationViewModel newInstance(OrderDetailsAnalytics analytics,
      AviaOnlineRegistrationScreenIO io) {
    return new AviaOnlineRegistrationViewModel(analytics, io);
  }
}
