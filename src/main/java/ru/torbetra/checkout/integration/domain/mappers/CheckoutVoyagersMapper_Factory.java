/*
 * Builds CheckoutVoyagersMapper from a VoyagerMapper obtained through a Provider; the provider is
 * stored at construction and queried on every get, so each mapper receives whatever VoyagerMapper
 * that provider returns at that moment.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutVoyagersMapper_Factory implements Factory<CheckoutVoyagersMapper> {
  private final Provider<VoyagerMapper> voyagerMapperProvider;

  public CheckoutVoyagersMapper_Factory(Provider<VoyagerMapper> voyagerMapperProvider) {
    this.voyagerMapperProvider = voyagerMapperProvider;
  }

  @Override
  public CheckoutVoyagersMapper get() {
    return newInstance(voyagerMapperProvider.get());
  }

  /**
   * A new factory is made on each call, because each one wraps its own provider and cannot be
   * shared the way the no-argument factories are.
   */
  public static CheckoutVoyagersMapper_Factory create(
      Provider<VoyagerMapper> voyagerMapperProvider) {
    return new CheckoutVoyagersMapper_Factory(voyagerMapperProvider);
  }

  public static CheckoutVoyagersMapper newInstance(VoyagerMapper voyagerMapper) {
    return new CheckoutVoyagersMapper(voyagerMapper);
  }
}
