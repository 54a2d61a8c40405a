/*
 * Builds AviaManageOrderCoordinatorDelegate from two separate inputs: the manage-order screen IO
 * and the AviaOrderScreenIO from the parent avia package. create only stores the providers, and
 * get resolves both and builds a new delegate on every call.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO;

public final class AviaManageOrderCoordinatorDelegate_Factory implements Factory<AviaManageOrderCoordinatorDelegate> {
  private final Provider<AviaManageOrderScreenIO> ioProvider;

  private final Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider;

  public AviaManageOrderCoordinatorDelegate_Factory(Provider<AviaManageOrderScreenIO> ioProvider,
      Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider) {
    this.ioProvider = ioProvider;
    this.aviaOrderScreenIOProvider = aviaOrderScreenIOProvider;
  }

  @Override
  public AviaManageOrderCoordinatorDelegate get() {
    // The manage-order IO is resolved before the order IO. Nothing is cached, so two calls give
    // two delegates, each holding whatever instances the providers return at that moment.
    return newInstance(ioProvider.get(), aviaOrderScreenIOProvider.get());
  }

  public static AviaManageOrderCoordinatorDelegate_Factory create(
      Provider<AviaManageOrderScreenIO> ioProvider,
      Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider) {
    return new AviaManageOrderCoordinatorDelegate_Factory(ioProvider, aviaOrderScreenIOProvider);
  }

  /**
   * For callers that already hold both IOs; the manage-order IO comes first, matching the
   * constructor.
   */
  public static AviaManageOrderCoordinatorDelegate newInstance(AviaManageOrderScreenIO io,
      AviaOrderScreenIO aviaOrderScreenIO) {
    return new AviaManageOrderCoordinatorDelegate(io, aviaOrderScreenIO);
  }
}
