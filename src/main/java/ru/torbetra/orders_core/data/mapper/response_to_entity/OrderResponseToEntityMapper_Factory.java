/*
 * Provides OrderResponseToEntityMapper to Dagger from two providers, one for the transport row
 * mapper and one for the hotel row mapper. It resolves both on each get() and passes them in
 * constructor order.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderResponseToEntityMapper_Factory implements Factory<OrderResponseToEntityMapper> {
  private final Provider<TransportOrderResponseToEntityMapper> transportOrderResponseToEntityMapperProvider;

  private final Provider<HotelOrderResponseToEntityMapper> hotelOrderResponseToEntityMapperProvider;

  /**
   * Only stores the providers; nothing is resolved while the object graph is being wired.
   */
  public OrderResponseToEntityMapper_Factory(Provider<TransportOrderResponseToEntityMapper> transportOrderResponseToEntityMapperProvider, Provider<HotelOrderResponseToEntityMapper> hotelOrderResponseToEntityMapperProvider) {
    this.transportOrderResponseToEntityMapperProvider = transportOrderResponseToEntityMapperProvider;
    this.hotelOrderResponseToEntityMapperProvider = hotelOrderResponseToEntityMapperProvider;
  }

  @Override
  public OrderResponseToEntityMapper get() {
    // Each call resolves both providers again, so whether the mappers are shared depends on their
    // bindings, not on this factory.
    return newInstance(transportOrderResponseToEntityMapperProvider.get(), hotelOrderResponseToEntityMapperProvider.get());
  }

  /**
   * Static builder for when the providers are known up front; each call returns a new factory.
   */
  public static OrderResponseToEntityMapper_Factory create(Provider<TransportOrderResponseToEntityMapper> transportOrderResponseToEntityMapperProvider, Provider<HotelOrderResponseToEntityMapper> hotelOrderResponseToEntityMapperProvider) {
    return new OrderResponseToEntityMapper_Factory(transportOrderResponseToEntityMapperProvider, hotelOrderResponseToEntityMapperProvider);
  }

  /**
   * Creates the mapper from resolved dependencies, skipping the providers altogether.
   */
  public static OrderResponseToEntityMapper newInstance(TransportOrderResponseToEntityMapper transportOrderResponseToEntityMapper, HotelOrderResponseToEntityMapper hotelOrderResponseToEntityMapper) {
    return new OrderResponseToEntityMapper(transportOrderResponseToEntityMapper, hotelOrderResponseToEntityMapper);
  }
}
