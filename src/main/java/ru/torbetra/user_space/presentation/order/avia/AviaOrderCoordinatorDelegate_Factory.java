/*
 * Builds AviaOrderCoordinatorDelegate for Dagger from an AviaOrderScreenIO, resolving the IO
 * provider on each get. Whether the delegate shares its IO with other objects depends on what that
 * provider returns, not on this factory.
 */
package ru.torbetra.user_space.presentation.order.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaOrderCoordinatorDelegate_Factory implements Factory<AviaOrderCoordinatorDelegate> {
  private final Provider<AviaOrderScreenIO> ioProvider;

  public AviaOrderCoordinatorDelegate_Factory(Provider<AviaOrderScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public AviaOrderCoordinatorDelegate get() {
    return newInstance(ioProvider.get());
  }

  public static AviaOrderCoordinatorDelegate_Factory create(
      Provider<AviaOrderScreenIO> ioProvider) {
    return new AviaOrderCoordinatorDelegate_Factory(ioProvider);
  }

  public static AviaOrderCoordinatorDelegate newInstance(AviaOrderScreenIO io) {
    return new AviaOrderCoordinatorDelegate(io);
  }
}
