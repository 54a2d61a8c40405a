/*
 * Supplies BusAvailableOptionsMapper, whose one collaborator is a BusOrderStatusMapper pulled from
 * its provider at each get().
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BusAvailableOptionsMapper_Factory implements Factory<BusAvailableOptionsMapper> {
  private final Provider<BusOrderStatusMapper> orderStatusMapperProvider;

  public BusAvailableOptionsMapper_Factory(Provider<BusOrderStatusMapper> orderStatusMapperProvider) {
    this.orderStatusMapperProvider = orderStatusMapperProvider;
  }

  @Override
  public BusAvailableOptionsMapper get() {
    // Builds a new options mapper on every call; whether the status mapper it receives is shared
    // depends on how the provider is scoped.
    return newInstance(orderStatusMapperProvider.get());
  }

  public static BusAvailableOptionsMapper_Factory create(Provider<BusOrderStatusMapper> orderStatusMapperProvider) {
    return new BusAvailableOptionsMapper_Factory(orderStatusMapperProvider);
  }

  /**
   * Skips the provider when a status mapper is already at hand.
   */
  public static BusAvailableOptionsMapper newInstance(BusOrderStatusMapper orderStatusMapper) {
    return new BusAvailableOptionsMapper(orderStatusMapper);
  }
}
