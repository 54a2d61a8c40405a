/*
 * Dagger factory that builds an AviaManageOrderViewModel around an AviaManageOrderScreenIO. get()
 * pulls the IO from the stored provider and passes it to newInstance, which can also be called
 * directly when the IO is already available.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenIO;

public final class AviaManageOrderViewModel_Factory implements Factory<AviaManageOrderViewModel> {
  private final Provider<AviaManageOrderScreenIO> ioProvider;

  public AviaManageOrderViewModel_Factory(Provider<AviaManageOrderScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public AviaManageOrderViewModel get() {
    // The provider is asked again on every call, and a new view model is always constructed.
    return newInstance(ioProvider.get());
  }

  public static AviaManageOrderViewModel_Factory create(
      Provider<AviaManageOrderScreenIO> ioProvider) {
    return new AviaManageOrderViewModel_Factory(ioProvider);
  }

  public static AviaManageOrderViewModel newInstance(AviaManageOrderScreenIO io) {
    return new AviaManageOrderViewModel(io);
  }
}
