/*
 * Builds HotelCustomerMapper objects around a FullNameMapper taken from the stored provider, the
 * same dependency shape as CustomerInfoMapper in the general package. Each get() resolves the
 * provider again and returns a new mapper, and create() returns a new factory per call.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper;

public final class HotelCustomerMapper_Factory implements Factory<HotelCustomerMapper> {
  private final Provider<FullNameMapper> fullNameMapperProvider;

  public HotelCustomerMapper_Factory(Provider<FullNameMapper> fullNameMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
  }

  @Override
  public HotelCustomerMapper get() {
    return newInstance(fullNameMapperProvider.get());
  }

  public static HotelCustomerMapper_Factory create(Provider<FullNameMapper> fullNameMapperProvider) {
    return new HotelCustomerMapper_Factory(fullNameMapperProvider);
  }

  public static HotelCustomerMapper newInstance(FullNameMapper fullNameMapper) {
    return new HotelCustomerMapper(fullNameMapper);
  }
}
