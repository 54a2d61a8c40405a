/*
 * Creates UpsalesErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UpsalesErrorMapperImpl with the GeneralErrorMapper it uses for every upsale failure
 * that is neither a missing cached cart nor a refused add.
 */
public final class UpsalesErrorMapperImpl_Factory implements Factory<UpsalesErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public UpsalesErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public UpsalesErrorMapperImpl get() {
    // The provider is called on each get(), and its result goes straight into the constructor
    // through newInstance.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static UpsalesErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    // Returns a new factory per call, because each one is tied to the provider passed in.
    return new UpsalesErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static UpsalesErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new UpsalesErrorMapperImpl(generalErrorMapper);
  }
}
