/*
 * Supplies SeatGroupMapper to Dagger, which depends on three other mappers. On each get the
 * factory asks its fare application, service class and seat mapper providers in that order, then
 * passes the results to the SeatGroupMapper constructor.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatGroupMapper_Factory implements Factory<SeatGroupMapper> {
  private final Provider<FareApplicationMapper> fareApplicationMapperProvider;

  private final Provider<ServiceClassMapper> serviceClassMapperProvider;

  private final Provider<SeatMapper> seatMapperProvider;

  public SeatGroupMapper_Factory(Provider<FareApplicationMapper> fareApplicationMapperProvider,
      Provider<ServiceClassMapper> serviceClassMapperProvider,
      Provider<SeatMapper> seatMapperProvider) {
    this.fareApplicationMapperProvider = fareApplicationMapperProvider;
    this.serviceClassMapperProvider = serviceClassMapperProvider;
    this.seatMapperProvider = seatMapperProvider;
  }

  @Override
  public SeatGroupMapper get() {
    // Java evaluates arguments left to right. So if these providers build objects with side
    // effects, the fare application one runs first, then service class, then seat.
    return newInstance(fareApplicationMapperProvider.get(), serviceClassMapperProvider.get(), seatMapperProvider.get());
  }

  public static SeatGroupMapper_Factory create(
      Provider<FareApplicationMapper> fareApplicationMapperProvider,
      Provider<ServiceClassMapper> serviceClassMapperProvider,
      Provider<SeatMapper> seatMapperProvider) {
    // Each create call builds a new factory, because the factory captures the three providers.
    return new SeatGroupMapper_Factory(fareApplicationMapperProvider, serviceClassMapperProvider, seatMapperProvider);
  }

  public static SeatGroupMapper newInstance(FareApplicationMapper fareApplicationMapper,
      ServiceClassMapper serviceClassMapper, SeatMapper seatMapper) {
    return new SeatGroupMapper(fareApplicationMapper, serviceClassMapper, seatMapper);
  }
}
