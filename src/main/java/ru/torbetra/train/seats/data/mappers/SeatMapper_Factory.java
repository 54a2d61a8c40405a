/*
 * Supplies SeatMapper to Dagger. Each get obtains a GenderTypeMapper from the stored provider and
 * passes it to a newly constructed SeatMapper.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapper_Factory implements Factory<SeatMapper> {
  private final Provider<GenderTypeMapper> genderTypeMapperProvider;

  public SeatMapper_Factory(Provider<GenderTypeMapper> genderTypeMapperProvider) {
    this.genderTypeMapperProvider = genderTypeMapperProvider;
  }

  @Override
  public SeatMapper get() {
    return newInstance(genderTypeMapperProvider.get());
  }

  public static SeatMapper_Factory create(Provider<GenderTypeMapper> genderTypeMapperProvider) {
    return new SeatMapper_Factory(genderTypeMapperProvider);
  }

  /**
   * Lets callers that already hold a GenderTypeMapper build the mapper directly, bypassing
   * providers.
   */
  public static SeatMapper newInstance(GenderTypeMapper genderTypeMapper) {
    return new SeatMapper(genderTypeMapper);
  }
}
