/*
 * Builds HotelRoomOfferMapper from a partner mapper and a price mapper, both held as providers.
 * get resolves the partner mapper first and then the price mapper, and newInstance constructs a
 * new mapper each time.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRoomOfferMapper_Factory implements Factory<HotelRoomOfferMapper> {
  private final Provider<HotelOfferPartnerMapper> partnerMapperProvider;

  /**
   * The selection-info and search-summary factories also request a PriceMapper, so whether they
   * share one instance depends on how that binding is scoped.
   */
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelRoomOfferMapper_Factory(Provider<HotelOfferPartnerMapper> partnerMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.partnerMapperProvider = partnerMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelRoomOfferMapper get() {
    return newInstance(partnerMapperProvider.get(), priceMapperProvider.get());
  }

  public static HotelRoomOfferMapper_Factory create(
      Provider<HotelOfferPartnerMapper> partnerMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new HotelRoomOfferMapper_Factory(partnerMapperProvider, priceMapperProvider);
  }

  public static HotelRoomOfferMapper newInstance(HotelOfferPartnerMapper partnerMapper,
      PriceMapper priceMapper) {
    return new HotelRoomOfferMapper(partnerMapper, priceMapper);
  }
}
