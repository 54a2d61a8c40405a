/*
 * Builds AviaAvailableOptionsMapper from one AviaOrderStatusMapper provider. create() wraps the
 * provider, get() asks it for a status mapper on each call and hands it to newInstance(), so every
 * get() yields a new options mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AviaAvailableOptionsMapper_Factory implements Factory<AviaAvailableOptionsMapper> {
  private final Provider<AviaOrderStatusMapper> orderStatusMapperProvider;

  public AviaAvailableOptionsMapper_Factory(Provider<AviaOrderStatusMapper> orderStatusMapperProvider) {
    this.orderStatusMapperProvider = orderStatusMapperProvider;
  }

  @Override
  public AviaAvailableOptionsMapper get() {
    // Whether the status mapper is shared or new depends on the provider's binding, not on this
    // factory.
    return newInstance(orderStatusMapperProvider.get());
  }

  public static AviaAvailableOptionsMapper_Factory create(Provider<AviaOrderStatusMapper> orderStatusMapperProvider) {
    return new AviaAvailableOptionsMapper_Factory(orderStatusMapperProvider);
  }

  public static AviaAvailableOptionsMapper newInstance(AviaOrderStatusMapper orderStatusMapper) {
    return new AviaAvailableOptionsMapper(orderStatusMapper);
  }
}
