/*
 * Builds AviaManageOrderStateMapper from the avia order status mapper. create() stores the
 * provider, get() resolves it on each call, and newInstance() calls the constructor, so each call
 * returns a new state mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AviaManageOrderStateMapper_Factory implements Factory<AviaManageOrderStateMapper> {
  private final Provider<AviaOrderStatusMapper> aviaOrderStatusMapperProvider;

  public AviaManageOrderStateMapper_Factory(Provider<AviaOrderStatusMapper> aviaOrderStatusMapperProvider) {
    this.aviaOrderStatusMapperProvider = aviaOrderStatusMapperProvider;
  }

  @Override
  public AviaManageOrderStateMapper get() {
    // AviaOrderMapper takes the mapper built here under the parameter name
    // manageOrderButtonStatusBuilder. The provider is read once for each mapper built.
    return newInstance(aviaOrderStatusMapperProvider.get());
  }

  public static AviaManageOrderStateMapper_Factory create(Provider<AviaOrderStatusMapper> aviaOrderStatusMapperProvider) {
    return new AviaManageOrderStateMapper_Factory(aviaOrderStatusMapperProvider);
  }

  public static AviaManageOrderStateMapper newInstance(AviaOrderStatusMapper aviaOrderStatusMapper) {
    return new AviaManageOrderStateMapper(aviaOrderStatusMapper);
  }
}
