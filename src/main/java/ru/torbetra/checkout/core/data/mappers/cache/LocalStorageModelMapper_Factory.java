/*
 * Supplies LocalStorageModelMapper objects for Dagger, wiring in a VoyagerDomainMapper, a
 * ValidatedVoyagerDomainMapper, a CustomerDomainMapper and a TimeProvider. The constructor and
 * create() store the providers unchanged. get() resolves all four on each call and passes them to
 * newInstance, which forwards them by position to the mapper's constructor. Every get() produces a
 * separate mapper instance.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.TimeProvider;

public final class LocalStorageModelMapper_Factory implements Factory<LocalStorageModelMapper> {
  private final Provider<VoyagerDomainMapper> voyagerDomainMapperProvider;

  private final Provider<ValidatedVoyagerDomainMapper> validatedVoyagerDomainMapperProvider;

  private final Provider<CustomerDomainMapper> customerDomainMapperProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a
   * Provider<TimeProvider>, not a TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  public LocalStorageModelMapper_Factory(Provider<VoyagerDomainMapper> voyagerDomainMapperProvider,
      Provider<ValidatedVoyagerDomainMapper> validatedVoyagerDomainMapperProvider,
      Provider<CustomerDomainMapper> customerDomainMapperProvider,
      Provider<TimeProvider> timeProvider) {
    this.voyagerDomainMapperProvider = voyagerDomainMapperProvider;
    this.validatedVoyagerDomainMapperProvider = validatedVoyagerDomainMapperProvider;
    this.customerDomainMapperProvider = customerDomainMapperProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public LocalStorageModelMapper get() {
    // Arguments are evaluated left to right, so the voyager mapper provider is always queried
    // first and the time provider last; an exception from any of them stops construction.
    return newInstance(voyagerDomainMapperProvider.get(), validatedVoyagerDomainMapperProvider.get(), customerDomainMapperProvider.get(), timeProvider.get());
  }

  public static LocalStorageModelMapper_Factory create(
      Provider<VoyagerDomainMapper> voyagerDomainMapperProvider,
      Provider<ValidatedVoyagerDomainMapper> validatedVoyagerDomainMapperProvider,
      Provider<CustomerDomainMapper> customerDomainMapperProvider,
      Provider<TimeProvider> timeProvider) {
    return new LocalStorageModelMapper_Factory(voyagerDomainMapperProvider, validatedVoyagerDomainMapperProvider, customerDomainMapperProvider, timeProvider);
  }

  public static LocalStorageModelMapper newInstance(VoyagerDomainMapper voyagerDomainMapper,
      ValidatedVoyagerDomainMapper validatedVoyagerDomainMapper,
      CustomerDomainMapper customerDomainMapper, TimeProvider timeProvider) {
    return new LocalStorageModelMapper(voyagerDomainMapper, validatedVoyagerDomainMapper, customerDomainMapper, timeProvider);
  }
}
