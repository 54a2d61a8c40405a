/*
 * Supplies HotelVoyagerMapper objects, each built around the general-package FullNameMapper that
 * the stored provider returns.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper;

public final class HotelVoyagerMapper_Factory implements Factory<HotelVoyagerMapper> {
  private final Provider<FullNameMapper> fullNameMapperProvider;

  public HotelVoyagerMapper_Factory(Provider<FullNameMapper> fullNameMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
  }

  @Override
  public HotelVoyagerMapper get() {
    // Resolves the name mapper on every call and returns a new voyager mapper.
    // HotelOrderPackVoyagersMapper_Factory depends on this type through its own provider.
    return newInstance(fullNameMapperProvider.get());
  }

  public static HotelVoyagerMapper_Factory create(Provider<FullNameMapper> fullNameMapperProvider) {
    return new HotelVoyagerMapper_Factory(fullNameMapperProvider);
  }

  public static HotelVoyagerMapper newInstance(FullNameMapper fullNameMapper) {
    return new HotelVoyagerMapper(fullNameMapper);
  }
}
