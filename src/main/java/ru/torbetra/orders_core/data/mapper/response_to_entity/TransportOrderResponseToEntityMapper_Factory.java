/*
 * Builds TransportOrderResponseToEntityMapper objects for Dagger from a ZonedDateTimeMapper
 * provider and a provider of this package's TrainPreorderTypeMapper. create or the constructor
 * stores the providers. get draws one value from each, date mapper first, and hands both to
 * newInstance, which is also usable directly when both mappers exist.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportOrderResponseToEntityMapper_Factory implements Factory<TransportOrderResponseToEntityMapper> {
  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  private final Provider<TrainPreorderTypeMapper> trainPreorderTypeMapperProvider;

  public TransportOrderResponseToEntityMapper_Factory(
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<TrainPreorderTypeMapper> trainPreorderTypeMapperProvider) {
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
    this.trainPreorderTypeMapperProvider = trainPreorderTypeMapperProvider;
  }

  @Override
  public TransportOrderResponseToEntityMapper get() {
    // A new mapper is built on each call, and any sharing of its two dependencies comes only from
    // the providers passed in.
    return newInstance(zonedDateTimeMapperProvider.get(), trainPreorderTypeMapperProvider.get());
  }

  public static TransportOrderResponseToEntityMapper_Factory create(
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<TrainPreorderTypeMapper> trainPreorderTypeMapperProvider) {
    return new TransportOrderResponseToEntityMapper_Factory(zonedDateTimeMapperProvider, trainPreorderTypeMapperProvider);
  }

  public static TransportOrderResponseToEntityMapper newInstance(
      ZonedDateTimeMapper zonedDateTimeMapper,
      TrainPreorderTypeMapper trainPreorderTypeMapper) {
    return new TransportOrderResponseToEntityMapper(zonedDateTimeMapper, trainPreorderTypeMapper);
  }
}
