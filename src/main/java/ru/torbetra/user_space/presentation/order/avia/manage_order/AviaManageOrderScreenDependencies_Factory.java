/*
 * Wraps an AviaManageOrderScreenIO into AviaManageOrderScreenDependencies, the object that the
 * factory in DaggerAviaManageOrderComponent requires. The IO provider is stored unresolved and is
 * called only in get, which builds a new dependencies object every time.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaManageOrderScreenDependencies_Factory implements Factory<AviaManageOrderScreenDependencies> {
  private final Provider<AviaManageOrderScreenIO> aviaManageOrderScreenIOProvider;

  public AviaManageOrderScreenDependencies_Factory(
      Provider<AviaManageOrderScreenIO> aviaManageOrderScreenIOProvider) {
    this.aviaManageOrderScreenIOProvider = aviaManageOrderScreenIOProvider;
  }

  @Override
  public AviaManageOrderScreenDependencies get() {
    // Dependencies objects built here share one IO whenever the provider returns the same
    // instance. The component later reads the IO through getAviaManageOrderScreenIO.
    return newInstance(aviaManageOrderScreenIOProvider.get());
  }

  public static AviaManageOrderScreenDependencies_Factory create(
      Provider<AviaManageOrderScreenIO> aviaManageOrderScreenIOProvider) {
    return new AviaManageOrderScreenDependencies_Factory(aviaManageOrderScreenIOProvider);
  }

  public static AviaManageOrderScreenDependencies newInstance(
      AviaManageOrderScreenIO aviaManageOrderScreenIO) {
    return new AviaManageOrderScreenDependencies(aviaManageOrderScreenIO);
  }
}
