/*
 * Supplies FareApplicationMapper to Dagger. Each get takes a PriceMapper from the stored provider
 * and passes it to the mapper constructor.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareApplicationMapper_Factory implements Factory<FareApplicationMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public FareApplicationMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public FareApplicationMapper get() {
    // The provider is queried on every get, so whether mappers share one PriceMapper depends on
    // its binding.
    return newInstance(priceMapperProvider.get());
  }

  public static FareApplicationMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new FareApplicationMapper_Factory(priceMapperProvider);
  }

  public static FareApplicationMapper newInstance(PriceMapper priceMapper) {
    return new FareApplicationMapper(priceMapper);
  }
}
