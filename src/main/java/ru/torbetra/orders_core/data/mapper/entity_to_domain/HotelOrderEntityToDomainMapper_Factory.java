/*
 * Builds HotelOrderEntityToDomainMapper instances for Dagger. Each get() takes a status type
 * mapper and an order type mapper from the providers at that moment and passes them to the
 * constructor, so the factory keeps no mapper of its own.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelOrderEntityToDomainMapper_Factory implements Factory<HotelOrderEntityToDomainMapper> {
  private final Provider<OrderStatusTypeMapper> orderStatusTypeMapperProvider;

  private final Provider<OrderTypeMapper> orderTypeMapperProvider;

  public HotelOrderEntityToDomainMapper_Factory(Provider<OrderStatusTypeMapper> orderStatusTypeMapperProvider, Provider<OrderTypeMapper> orderTypeMapperProvider) {
    this.orderStatusTypeMapperProvider = orderStatusTypeMapperProvider;
    this.orderTypeMapperProvider = orderTypeMapperProvider;
  }

  @Override
  public HotelOrderEntityToDomainMapper get() {
    // The providers are read on each call rather than in the constructor, so their bindings decide
    // whether instances are shared.
    return newInstance(orderStatusTypeMapperProvider.get(), orderTypeMapperProvider.get());
  }

  public static HotelOrderEntityToDomainMapper_Factory create(Provider<OrderStatusTypeMapper> orderStatusTypeMapperProvider, Provider<OrderTypeMapper> orderTypeMapperProvider) {
    return new HotelOrderEntityToDomainMapper_Factory(orderStatusTypeMapperProvider, orderTypeMapperProvider);
  }

  /**
   * Lets callers build the mapper from dependencies they already hold, without going through
   * providers.
   */
  public static HotelOrderEntityToDomainMapper newInstance(OrderStatusTypeMapper orderStatusTypeMapper, OrderTypeMapper orderTypeMapper) {
    return new HotelOrderEntityToDomainMapper(orderStatusTypeMapper, orderTypeMapper);
  }
}
