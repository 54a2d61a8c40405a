/*
 * Supplies UpsalesResponseMapperImpl instances for dependency injection from three providers: an
 * UpsaleMapper, an UpsaleSelectionMapper and an AviaSelectedSeatsMapper. The constructor and
 * create() just store the providers, get() resolves them, and newInstance is the only call to the
 * mapper's constructor. Adding or removing a constructor parameter on the mapper means updating
 * the fields, the constructor, get(), create() and newInstance together.
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.AviaSelectedSeatsMapper;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleMapper;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleSelectionMapper;

public final class UpsalesResponseMapperImpl_Factory implements Factory<UpsalesResponseMapperImpl> {
  private final Provider<UpsaleMapper> upsaleMapperProvider;

  private final Provider<UpsaleSelectionMapper> upsaleSelectionMapperProvider;

  private final Provider<AviaSelectedSeatsMapper> aviaSelectedSeatsMapperProvider;

  public UpsalesResponseMapperImpl_Factory(Provider<UpsaleMapper> upsaleMapperProvider,
      Provider<UpsaleSelectionMapper> upsaleSelectionMapperProvider,
      Provider<AviaSelectedSeatsMapper> aviaSelectedSeatsMapperProvider) {
    this.upsaleMapperProvider = upsaleMapperProvider;
    this.upsaleSelectionMapperProvider = upsaleSelectionMapperProvider;
    this.aviaSelectedSeatsMapperProvider = aviaSelectedSeatsMapperProvider;
  }

  /**
   * Each call resolves all three providers in constructor order and returns a distinct mapper
   * instance. Any objects that different results share come only from what the providers return.
   */
  @Override
  public UpsalesResponseMapperImpl get() {
    return newInstance(upsaleMapperProvider.get(), upsaleSelectionMapperProvider.get(), aviaSelectedSeatsMapperProvider.get());
  }

  public static UpsalesResponseMapperImpl_Factory create(Provider<UpsaleMapper> upsaleMapperProvider,
      Provider<UpsaleSelectionMapper> upsaleSelectionMapperProvider,
      Provider<AviaSelectedSeatsMapper> aviaSelectedSeatsMapperProvider) {
    return new UpsalesResponseMapperImpl_Factory(upsaleMapperProvider, upsaleSelectionMapperProvider, aviaSelectedSeatsMapperProvider);
  }

  public static UpsalesResponseMapperImpl newInstance(UpsaleMapper upsaleMapper,
      UpsaleSelectionMapper upsaleSelectionMapper,
      AviaSelectedSeatsMapper aviaSelectedSeatsMapper) {
    return new UpsalesResponseMapperImpl(upsaleMapper, upsaleSelectionMapper, aviaSelectedSeatsMapper);
  }
}
