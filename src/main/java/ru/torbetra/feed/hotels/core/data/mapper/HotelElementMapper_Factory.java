/*
 * Builds HotelElementMapper from three sub-mappers, one each for offers, text-with-image blocks
 * and headers. The factory keeps a provider for each of them. get resolves them in that order and
 * passes them to newInstance, which calls the constructor directly, so each get yields a new
 * mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelElementMapper_Factory implements Factory<HotelElementMapper> {
  private final Provider<HotelOfferMapper> offerMapperProvider;

  private final Provider<HotelTextWithImageMapper> textWithImageMapperProvider;

  private final Provider<HotelHeaderMapper> headerMapperProvider;

  /**
   * Arguments must follow the constructor order. Swapping the text-with-image and header providers
   * would not compile, because their types differ.
   */
  public HotelElementMapper_Factory(Provider<HotelOfferMapper> offerMapperProvider,
      Provider<HotelTextWithImageMapper> textWithImageMapperProvider,
      Provider<HotelHeaderMapper> headerMapperProvider) {
    this.offerMapperProvider = offerMapperProvider;
    this.textWithImageMapperProvider = textWithImageMapperProvider;
    this.headerMapperProvider = headerMapperProvider;
  }

  @Override
  public HotelElementMapper get() {
    return newInstance(offerMapperProvider.get(), textWithImageMapperProvider.get(), headerMapperProvider.get());
  }

  public static HotelElementMapper_Factory create(Provider<HotelOfferMapper> offerMapperProvider,
      Provider<HotelTextWithImageMapper> textWithImageMapperProvider,
      Provider<HotelHeaderMapper> headerMapperProvider) {
    return new HotelElementMapper_Factory(offerMapperProvider, textWithImageMapperProvider, headerMapperProvider);
  }

  public static HotelElementMapper newInstance(HotelOfferMapper offerMapper,
      HotelTextWithImageMapper textWithImageMapper, HotelHeaderMapper headerMapper) {
    return new HotelElementMapper(offerMapper, textWithImageMapper, headerMapper);
  }
}
