/*
 * Supplies AviaFlightInfoCoordinatorDelegate instances for Dagger. get pulls an
 * AviaFlightInfoScreenIO from the stored provider on every call and passes it to newInstance, so
 * each get builds a new delegate unless a caching provider wraps this factory.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaFlightInfoCoordinatorDelegate_Factory implements Factory<AviaFlightInfoCoordinatorDelegate> {
  private final Provider<AviaFlightInfoScreenIO> ioProvider;

  public AviaFlightInfoCoordinatorDelegate_Factory(Provider<AviaFlightInfoScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public AviaFlightInfoCoordinatorDelegate get() {
    return newInstance(ioProvider.get());
  }

  public static AviaFlightInfoCoordinatorDelegate_Factory create(
      Provider<AviaFlightInfoScreenIO> ioProvider) {
    return new AviaFlightInfoCoordinatorDelegate_Factory(ioProvider);
  }

  /**
   * Lets a caller that already holds an IO build the delegate without going through a provider.
   */
  public static AviaFlightInfoCoordinatorDelegate newInstance(AviaFlightInfoScreenIO io) {
    return new AviaFlightInfoCoordinatorDelegate(io);
  }
}
