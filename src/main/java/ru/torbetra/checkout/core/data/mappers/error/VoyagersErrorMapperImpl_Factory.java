/*
 * Creates VoyagersErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies VoyagersErrorMapperImpl, whose slot and updating results fall back to the
 * GeneralErrorMapper obtained through this provider.
 */
public final class VoyagersErrorMapperImpl_Factory implements Factory<VoyagersErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public VoyagersErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public VoyagersErrorMapperImpl get() {
    // The provider is read once per get(), so each new VoyagersErrorMapperImpl gets whatever
    // GeneralErrorMapper the provider hands out then.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static VoyagersErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    // Returns a new factory per call; only the no-argument factories keep a single holder
    // instance.
    return new VoyagersErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static VoyagersErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new VoyagersErrorMapperImpl(generalErrorMapper);
  }
}
