/*
 * Supplies AviaVariantMapper to Dagger, wiring in an AviaFareToBaggageMapper. The baggage mapper
 * is taken from its Provider inside each get(), so every variant mapper built here receives
 * whatever the Provider returns at that call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaVariantMapper_Factory implements Factory<AviaVariantMapper> {
  private final Provider<AviaFareToBaggageMapper> baggageMapperProvider;

  public AviaVariantMapper_Factory(Provider<AviaFareToBaggageMapper> baggageMapperProvider) {
    this.baggageMapperProvider = baggageMapperProvider;
  }

  @Override
  public AviaVariantMapper get() {
    return newInstance(baggageMapperProvider.get());
  }

  // Wraps the given Provider in a new factory on each call.
  public static AviaVariantMapper_Factory create(Provider<AviaFareToBaggageMapper> baggageMapperProvider) {
    return new AviaVariantMapper_Factory(baggageMapperProvider);
  }

  public static AviaVariantMapper newInstance(AviaFareToBaggageMapper baggageMapper) {
    return new AviaVariantMapper(baggageMapper);
  }
}
