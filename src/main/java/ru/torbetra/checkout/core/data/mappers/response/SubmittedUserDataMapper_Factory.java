/*
 * Supplies SubmittedUserDataMapper instances for dependency injection from a VoyagerMapper
 * provider and a CustomerMapper provider. The static create() and the public constructor are
 * equivalent ways to build the factory. Neither touches the providers, which are first resolved
 * inside get().
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.CustomerMapper;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerMapper;

public final class SubmittedUserDataMapper_Factory implements Factory<SubmittedUserDataMapper> {
  private final Provider<VoyagerMapper> voyagerMapperProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  public SubmittedUserDataMapper_Factory(Provider<VoyagerMapper> voyagerMapperProvider,
      Provider<CustomerMapper> customerMapperProvider) {
    this.voyagerMapperProvider = voyagerMapperProvider;
    this.customerMapperProvider = customerMapperProvider;
  }

  /**
   * Fetches the voyager mapper before the customer mapper and builds a new mapper on every call. A
   * null provider fails here with a NullPointerException, not when the factory is built.
   */
  @Override
  public SubmittedUserDataMapper get() {
    return newInstance(voyagerMapperProvider.get(), customerMapperProvider.get());
  }

  public static SubmittedUserDataMapper_Factory create(
      Provider<VoyagerMapper> voyagerMapperProvider,
      Provider<CustomerMapper> customerMapperProvider) {
    return new SubmittedUserDataMapper_Factory(voyagerMapperProvider, customerMapperProvider);
  }

  public static SubmittedUserDataMapper newInstance(VoyagerMapper voyagerMapper,
      CustomerMapper customerMapper) {
    return new SubmittedUserDataMapper(voyagerMapper, customerMapper);
  }
}
