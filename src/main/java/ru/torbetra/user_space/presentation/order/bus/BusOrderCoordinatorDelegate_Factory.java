/*
 * Supplies BusOrderCoordinatorDelegate objects to Dagger. create wraps a BusOrderScreenIO
 * provider, and every get reads that provider once and passes the result to newInstance, which
 * calls the delegate's constructor.
 */
package ru.torbetra.user_space.presentation.order.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusOrderCoordinatorDelegate_Factory implements Factory<BusOrderCoordinatorDelegate> {
  private final Provider<BusOrderScreenIO> ioProvider;

  public BusOrderCoordinatorDelegate_Factory(Provider<BusOrderScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public BusOrderCoordinatorDelegate get() {
    return newInstance(ioProvider.get());
  }

  public static BusOrderCoordinatorDelegate_Factory create(Provider<BusOrderScreenIO> ioProvider) {
    return new BusOrderCoordinatorDelegate_Factory(ioProvider);
  }

  public static BusOrderCoordinatorDelegate newInstance(BusOrderScreenIO io) {
    return new BusOrderCoordinatorDelegate(io);
  }
}
