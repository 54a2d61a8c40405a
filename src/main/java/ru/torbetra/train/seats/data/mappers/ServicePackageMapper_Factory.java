/*
 * Supplies ServicePackageMapper to Dagger. Each get draws a ServiceClassMapper from the stored
 * provider and passes it to the ServicePackageMapper constructor; SeatGroupMapper_Factory takes
 * the same dependency.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePackageMapper_Factory implements Factory<ServicePackageMapper> {
  private final Provider<ServiceClassMapper> serviceClassMapperProvider;

  public ServicePackageMapper_Factory(Provider<ServiceClassMapper> serviceClassMapperProvider) {
    this.serviceClassMapperProvider = serviceClassMapperProvider;
  }

  @Override
  public ServicePackageMapper get() {
    // Whatever the provider returns or throws goes straight through, since this factory adds no
    // checks.
    return newInstance(serviceClassMapperProvider.get());
  }

  public static ServicePackageMapper_Factory create(
      Provider<ServiceClassMapper> serviceClassMapperProvider) {
    return new ServicePackageMapper_Factory(serviceClassMapperProvider);
  }

  public static ServicePackageMapper newInstance(ServiceClassMapper serviceClassMapper) {
    return new ServicePackageMapper(serviceClassMapper);
  }
}
