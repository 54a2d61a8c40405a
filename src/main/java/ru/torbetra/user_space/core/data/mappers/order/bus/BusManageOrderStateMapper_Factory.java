/*
 * Builds BusManageOrderStateMapper objects on top of BusOrderStatusMapper. The status-mapper
 * Provider is read inside get(). If that Provider is BusOrderStatusMapper_Factory itself, each
 * state mapper receives its own new status mapper rather than a shared one.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BusManageOrderStateMapper_Factory implements Factory<BusManageOrderStateMapper> {
  private final Provider<BusOrderStatusMapper> busStatusMapperProvider;

  public BusManageOrderStateMapper_Factory(Provider<BusOrderStatusMapper> busStatusMapperProvider) {
    this.busStatusMapperProvider = busStatusMapperProvider;
  }

  @Override
  public BusManageOrderStateMapper get() {
    // Fails with NullPointerException here if a null Provider was supplied, since the constructor
    // performs no check.
    return newInstance(busStatusMapperProvider.get());
  }

  public static BusManageOrderStateMapper_Factory create(Provider<BusOrderStatusMapper> busStatusMapperProvider) {
    return new BusManageOrderStateMapper_Factory(busStatusMapperProvider);
  }

  public static BusManageOrderStateMapper newInstance(BusOrderStatusMapper busStatusMapper) {
    return new BusManageOrderStateMapper(busStatusMapper);
  }
}
