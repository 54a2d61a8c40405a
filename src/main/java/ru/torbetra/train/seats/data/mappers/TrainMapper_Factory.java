/*
 * Builds TrainMapper instances for Dagger from six mapper dependencies. The constructor stores one
 * Provider per dependency. Each get() asks every provider for its current value and hands the six
 * results to newInstance, which calls the TrainMapper constructor in the same fixed order.
 * create() wraps the providers into a factory. newInstance lets callers that already hold the six
 * mappers build a TrainMapper without providers.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.car_minischeme.data.mapper.MinischemeMapper;
import ru.torbetra.train.car_scheme.data.mapper.CarSchemeDataMapper;

public final class TrainMapper_Factory implements Factory<TrainMapper> {
  private final Provider<SchemeSeatsMapper> schemeSeatsMapperProvider;

  private final Provider<MinischemeMapper> minischemeMapperProvider;

  /**
   * Holds the CarSchemeDataMapper that TrainMapper receives as its third argument, named
   * fullSchemeMapper; the minischeme mapper comes just before it.
   */
  private final Provider<CarSchemeDataMapper> fullSchemeMapperProvider;

  private final Provider<ServiceClassMapper> serviceClassMapperProvider;

  private final Provider<SeatGroupMapper> seatGroupMapperProvider;

  private final Provider<ServicePackageMapper> servicePackageMapperProvider;

  public TrainMapper_Factory(Provider<SchemeSeatsMapper> schemeSeatsMapperProvider,
      Provider<MinischemeMapper> minischemeMapperProvider,
      Provider<CarSchemeDataMapper> fullSchemeMapperProvider,
      Provider<ServiceClassMapper> serviceClassMapperProvider,
      Provider<SeatGroupMapper> seatGroupMapperProvider,
      Provider<ServicePackageMapper> servicePackageMapperProvider) {
    this.schemeSeatsMapperProvider = schemeSeatsMapperProvider;
    this.minischemeMapperProvider = minischemeMapperProvider;
    this.fullSchemeMapperProvider = fullSchemeMapperProvider;
    this.serviceClassMapperProvider = serviceClassMapperProvider;
    this.seatGroupMapperProvider = seatGroupMapperProvider;
    this.servicePackageMapperProvider = servicePackageMapperProvider;
  }

  /**
   * Returns a new TrainMapper on every call, since newInstance always uses new. The providers are
   * queried in constructor order, so a provider that throws stops the build before the later ones
   * are asked.
   */
  @Override
  public TrainMapper get() {
    return newInstance(schemeSeatsMapperProvider.get(), minischemeMapperProvider.get(), fullSchemeMapperProvider.get(), serviceClassMapperProvider.get(), seatGroupMapperProvider.get(), servicePackageMapperProvider.get());
  }

  public static TrainMapper_Factory create(Provider<SchemeSeatsMapper> schemeSeatsMapperProvider,
      Provider<MinischemeMapper> minischemeMapperProvider,
      Provider<CarSchemeDataMapper> fullSchemeMapperProvider,
      Provider<ServiceClassMapper> serviceClassMapperProvider,
      Provider<SeatGroupMapper> seatGroupMapperProvider,
      Provider<ServicePackageMapper> servicePackageMapperProvider) {
    return new TrainMapper_Factory(schemeSeatsMapperProvider, minischemeMapperProvider, fullSchemeMapperProvider, serviceClassMapperProvider, seatGroupMapperProvider, servicePackageMapperProvider);
  }

  /**
   * Keeps the parameter order of the TrainMapper constructor, so get() and direct callers pass the
   * same six mappers in the same positions.
   */
  public static TrainMapper newInstance(SchemeSeatsMapper schemeSeatsMapper,
      MinischemeMapper minischemeMapper, CarSchemeDataMapper fullSchemeMapper,
      ServiceClassMapper serviceClassMapper, SeatGroupMapper seatGroupMapper,
      ServicePackageMapper servicePackageMapper) {
    return new TrainMapper(schemeSeatsMapper, minischemeMapper, fullSchemeMapper, serviceClassMapper, seatGroupMapper, servicePackageMapper);
  }
}
