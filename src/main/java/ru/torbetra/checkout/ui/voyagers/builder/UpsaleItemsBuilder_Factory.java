/*
 * Creates UpsaleItemsBuilder objects for Dagger. It pairs an UpsaleMapper with an
 * AviaSeatsUpsaleMapper, each taken from its own provider at the moment get() runs, then passes
 * both to the builder's constructor.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.mappers.avia_seats_selection.AviaSeatsUpsaleMapper;
import ru.torbetra.checkout.ui.base.mappers.upsale.UpsaleMapper;

public final class UpsaleItemsBuilder_Factory implements Factory<UpsaleItemsBuilder> {
  private final Provider<UpsaleMapper> upsaleMapperProvider;

  private final Provider<AviaSeatsUpsaleMapper> aviaSeatsMapperProvider;

  public UpsaleItemsBuilder_Factory(Provider<UpsaleMapper> upsaleMapperProvider,
      Provider<AviaSeatsUpsaleMapper> aviaSeatsMapperProvider) {
    this.upsaleMapperProvider = upsaleMapperProvider;
    this.aviaSeatsMapperProvider = aviaSeatsMapperProvider;
  }

  @Override
  public UpsaleItemsBuilder get() {
    // The upsale mapper is resolved before the avia-seats mapper. Each call builds a new
    // UpsaleItemsBuilder and keeps no reference to it.
    return newInstance(upsaleMapperProvider.get(), aviaSeatsMapperProvider.get());
  }

  public static UpsaleItemsBuilder_Factory create(
      Provider<UpsaleMapper> upsaleMapperProvider,
      Provider<AviaSeatsUpsaleMapper> aviaSeatsMapperProvider) {
    return new UpsaleItemsBuilder_Factory(upsaleMapperProvider, aviaSeatsMapperProvider);
  }

  /**
   * The argument order must track the UpsaleItemsBuilder constructor: upsale mapper first,
   * avia-seats mapper second.
   */
  public static UpsaleItemsBuilder newInstance(UpsaleMapper upsaleMapper,
      AviaSeatsUpsaleMapper aviaSeatsMapper) {
    return new UpsaleItemsBuilder(upsaleMapper, aviaSeatsMapper);
  }
}
