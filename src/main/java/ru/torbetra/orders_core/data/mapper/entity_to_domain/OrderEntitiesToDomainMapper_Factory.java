/*
 * Supplies OrderEntitiesToDomainMapper to Dagger. It holds one provider per constructor argument
 * and resolves both only when get() runs.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderEntitiesToDomainMapper_Factory implements Factory<OrderEntitiesToDomainMapper> {
  private final Provider<TransportOrderEntityToDomainMapper> transportOrderEntityToDomainMapperProvider;

  private final Provider<HotelOrderEntityToDomainMapper> hotelOrderEntityToDomainMapperProvider;

  /**
   * Only stores the providers, so no mapper is requested while the object graph is being wired.
   */
  public OrderEntitiesToDomainMapper_Factory(Provider<TransportOrderEntityToDomainMapper> transportOrderEntityToDomainMapperProvider, Provider<HotelOrderEntityToDomainMapper> hotelOrderEntityToDomainMapperProvider) {
    this.transportOrderEntityToDomainMapperProvider = transportOrderEntityToDomainMapperProvider;
    this.hotelOrderEntityToDomainMapperProvider = hotelOrderEntityToDomainMapperProvider;
  }

  @Override
  public OrderEntitiesToDomainMapper get() {
    // The arguments follow the constructor order: the transport mapper first, the hotel mapper
    // second.
    return newInstance(transportOrderEntityToDomainMapperProvider.get(), hotelOrderEntityToDomainMapperProvider.get());
  }

  /**
   * Static entry that wraps the two providers without resolving them; nothing is created until
   * get().
   */
  public static OrderEntitiesToDomainMapper_Factory create(Provider<TransportOrderEntityToDomainMapper> transportOrderEntityToDomainMapperProvider, Provider<HotelOrderEntityToDomainMapper> hotelOrderEntityToDomainMapperProvider) {
    return new OrderEntitiesToDomainMapper_Factory(transportOrderEntityToDomainMapperProvider, hotelOrderEntityToDomainMapperProvider);
  }

  /**
   * Builds the mapper directly from mappers that are already resolved, bypassing the providers.
   */
  public static OrderEntitiesToDomainMapper newInstance(TransportOrderEntityToDomainMapper transportOrderEntityToDomainMapper, HotelOrderEntityToDomainMapper hotelOrderEntityToDomainMapper) {
    return new OrderEntitiesToDomainMapper(transportOrderEntityToDomainMapper, hotelOrderEntityToDomainMapper);
  }
}
