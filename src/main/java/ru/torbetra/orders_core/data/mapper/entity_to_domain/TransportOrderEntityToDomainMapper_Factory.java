/*
 * Builds TransportOrderEntityToDomainMapper objects for Dagger from three providers of mappers:
 * order status, train preorder and order type. create or the constructor stores the providers.
 * Each get then asks every provider for a value and passes the three to newInstance, which calls
 * the mapper's constructor with them in that fixed order. newInstance can also be called directly
 * when all three mappers are already at hand.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportOrderEntityToDomainMapper_Factory implements Factory<TransportOrderEntityToDomainMapper> {
  private final Provider<OrderStatusTypeMapper> orderStatusTypeMapperProvider;

  private final Provider<TrainPreorderTypeMapper> trainPreorderTypeMapperProvider;

  private final Provider<OrderTypeMapper> orderTypeMapperProvider;

  public TransportOrderEntityToDomainMapper_Factory(
      Provider<OrderStatusTypeMapper> orderStatusTypeMapperProvider,
      Provider<TrainPreorderTypeMapper> trainPreorderTypeMapperProvider,
      Provider<OrderTypeMapper> orderTypeMapperProvider) {
    this.orderStatusTypeMapperProvider = orderStatusTypeMapperProvider;
    this.trainPreorderTypeMapperProvider = trainPreorderTypeMapperProvider;
    this.orderTypeMapperProvider = orderTypeMapperProvider;
  }

  @Override
  public TransportOrderEntityToDomainMapper get() {
    // The providers are asked again on every call and nothing is cached here, so whether mappers
    // are shared depends only on the providers given.
    return newInstance(orderStatusTypeMapperProvider.get(), trainPreorderTypeMapperProvider.get(), orderTypeMapperProvider.get());
  }

  public static TransportOrderEntityToDomainMapper_Factory create(
      Provider<OrderStatusTypeMapper> orderStatusTypeMapperProvider,
      Provider<TrainPreorderTypeMapper> trainPreorderTypeMapperProvider,
      Provider<OrderTypeMapper> orderTypeMapperProvider) {
    return new TransportOrderEntityToDomainMapper_Factory(orderStatusTypeMapperProvider, trainPreorderTypeMapperProvider, orderTypeMapperProvider);
  }

  public static TransportOrderEntityToDomainMapper newInstance(
      OrderStatusTypeMapper orderStatusTypeMapper, TrainPreorderTypeMapper trainPreorderTypeMapper,
      OrderTypeMapper orderTypeMapper) {
    return new TransportOrderEntityToDomainMapper(orderStatusTypeMapper, trainPreorderTypeMapper, orderTypeMapper);
  }
}
