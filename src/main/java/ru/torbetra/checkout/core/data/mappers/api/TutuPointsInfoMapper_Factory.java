package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TutuPointsInfoMapper objects that depend on a PriceMapper. The PriceMapper is taken from
 * the stored provider at the moment get() is called.
 */
public final class TutuPointsInfoMapper_Factory implements Factory<TutuPointsInfoMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public TutuPointsInfoMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public TutuPointsInfoMapper get() {
    // A new points-info mapper is built per call. It reuses a PriceMapper only if the provider
    // itself returns the same one.
    return newInstance(priceMapperProvider.get());
  }

  public static TutuPointsInfoMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new TutuPointsInfoMapper_Factory(priceMapperProvider);
  }

  public static TutuPointsInfoMapper newInstance(PriceMapper priceMapper) {
    return new TutuPointsInfoMapper(priceMapper);
  }
}
