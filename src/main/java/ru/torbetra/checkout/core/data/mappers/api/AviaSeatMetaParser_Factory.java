/*
 * Assembles AviaSeatMetaParser objects from a Gson instance and two mappers: an AviaSeatMapper
 * held under the name seatMapMapperProvider, and an AviaSeatPricesMapper. get resolves the three
 * providers and passes their values to newInstance. newInstance calls the parser constructor in
 * the order gson, seat map mapper, seat prices mapper.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaSeatMetaParser_Factory implements Factory<AviaSeatMetaParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AviaSeatMapper> seatMapMapperProvider;

  private final Provider<AviaSeatPricesMapper> seatPricesMapperProvider;

  public AviaSeatMetaParser_Factory(Provider<Gson> gsonProvider,
      Provider<AviaSeatMapper> seatMapMapperProvider,
      Provider<AviaSeatPricesMapper> seatPricesMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.seatMapMapperProvider = seatMapMapperProvider;
    this.seatPricesMapperProvider = seatPricesMapperProvider;
  }

  @Override
  public AviaSeatMetaParser get() {
    // Providers are asked left to right, so a failure in gsonProvider means the two mapper
    // providers are never called.
    return newInstance(gsonProvider.get(), seatMapMapperProvider.get(), seatPricesMapperProvider.get());
  }

  public static AviaSeatMetaParser_Factory create(Provider<Gson> gsonProvider,
      Provider<AviaSeatMapper> seatMapMapperProvider,
      Provider<AviaSeatPricesMapper> seatPricesMapperProvider) {
    return new AviaSeatMetaParser_Factory(gsonProvider, seatMapMapperProvider, seatPricesMapperProvider);
  }

  public static AviaSeatMetaParser newInstance(Gson gson, AviaSeatMapper seatMapMapper,
      AviaSeatPricesMapper seatPricesMapper) {
    return new AviaSeatMetaParser(gson, seatMapMapper, seatPricesMapper);
  }
}
