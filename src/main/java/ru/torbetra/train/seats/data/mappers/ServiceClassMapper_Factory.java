/*
 * Supplies ServiceClassMapper to Dagger. It reads a ServiceMapper from the stored provider on
 * every get and passes it to the new mapper's constructor.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceClassMapper_Factory implements Factory<ServiceClassMapper> {
  private final Provider<ServiceMapper> serviceMapperProvider;

  public ServiceClassMapper_Factory(Provider<ServiceMapper> serviceMapperProvider) {
    this.serviceMapperProvider = serviceMapperProvider;
  }

  @Override
  public ServiceClassMapper get() {
    return newInstance(serviceMapperProvider.get());
  }

  public static ServiceClassMapper_Factory create(Provider<ServiceMapper> serviceMapperProvider) {
    // Not cached like the dependency-free factories, since each factory is bound to the provider
    // it was given.
    return new ServiceClassMapper_Factory(serviceMapperProvider);
  }

  public static ServiceClassMapper newInstance(ServiceMapper serviceMapper) {
    return new ServiceClassMapper(serviceMapper);
  }
}
