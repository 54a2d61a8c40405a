/*
 * Yields AviaSeatPricesMapper instances built around a PriceMapper, which is taken from the stored
 * provider on each get call. newInstance is the direct construction path for callers that already
 * hold a PriceMapper.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaSeatPricesMapper_Factory implements Factory<AviaSeatPricesMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public AviaSeatPricesMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public AviaSeatPricesMapper get() {
    // Each call builds a separate mapper; the factory does not store it.
    return newInstance(priceMapperProvider.get());
  }

  public static AviaSeatPricesMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new AviaSeatPricesMapper_Factory(priceMapperProvider);
  }

  public static AviaSeatPricesMapper newInstance(PriceMapper priceMapper) {
    return new AviaSeatPricesMapper(priceMapper);
  }
}
