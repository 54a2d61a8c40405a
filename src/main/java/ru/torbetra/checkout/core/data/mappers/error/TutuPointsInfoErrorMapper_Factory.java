/*
 * Supplies TutuPointsInfoErrorMapper objects for Dagger, passing in a GeneralErrorMapper obtained
 * from the stored provider. The constructor and create() only keep the provider; get() resolves it
 * and calls newInstance.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutuPointsInfoErrorMapper_Factory implements Factory<TutuPointsInfoErrorMapper> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public TutuPointsInfoErrorMapper_Factory(
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public TutuPointsInfoErrorMapper get() {
    // No instance is cached here, so two get() calls give two distinct error mappers.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static TutuPointsInfoErrorMapper_Factory create(
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    return new TutuPointsInfoErrorMapper_Factory(generalErrorMapperProvider);
  }

  public static TutuPointsInfoErrorMapper newInstance(GeneralErrorMapper generalErrorMapper) {
    return new TutuPointsInfoErrorMapper(generalErrorMapper);
  }
}
