package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TariffMapper objects from a PriceMapper and a DateRangeMapper, each pulled from its own
 * provider when get() runs. The factory holds only providers and keeps no mapper instances of its
 * own.
 */
public final class TariffMapper_Factory implements Factory<TariffMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<DateRangeMapper> dateRangeMapperProvider;

  public TariffMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<DateRangeMapper> dateRangeMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.dateRangeMapperProvider = dateRangeMapperProvider;
  }

  @Override
  public TariffMapper get() {
    // Price comes first and date range second, matching the order the TariffMapper constructor
    // expects.
    return newInstance(priceMapperProvider.get(), dateRangeMapperProvider.get());
  }

  public static TariffMapper_Factory create(Provider<PriceMapper> priceMapperProvider,
      Provider<DateRangeMapper> dateRangeMapperProvider) {
    return new TariffMapper_Factory(priceMapperProvider, dateRangeMapperProvider);
  }

  /**
   * Direct construction for callers that already hold both mappers; no providers are involved.
   */
  public static TariffMapper newInstance(PriceMapper priceMapper,
      DateRangeMapper dateRangeMapper) {
    return new TariffMapper(priceMapper, dateRangeMapper);
  }
}
