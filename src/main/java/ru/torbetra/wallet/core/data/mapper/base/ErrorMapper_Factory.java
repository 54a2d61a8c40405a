/*
 * Builds ErrorMapper objects around a GeneralErrorMapper taken from a Provider. The provider is
 * stored at construction and only queried later, when get() is called.
 */
package ru.torbetra.wallet.core.data.mapper.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public ErrorMapper_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public ErrorMapper get() {
    // Each get() asks the provider again. Whether the resulting ErrorMapper objects share one
    // GeneralErrorMapper depends on how that provider is bound, not on this factory.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static ErrorMapper_Factory create(
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    return new ErrorMapper_Factory(generalErrorMapperProvider);
  }

  public static ErrorMapper newInstance(GeneralErrorMapper generalErrorMapper) {
    return new ErrorMapper(generalErrorMapper);
  }
}
