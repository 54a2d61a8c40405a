/*
 * Builds FeedPreselectedFiltersBuilder from two providers, one for
 * TransportFeedPreselectedFiltersBuilder and one for HotelFeedPreselectedFiltersBuilder, whose own
 * dependency-free factories appear alongside. create stores the providers, get() resolves both,
 * and newInstance passes them transport first, hotel second to the FeedPreselectedFiltersBuilder
 * constructor.
 */
package ru.torbetra.feed.integration.deeplink.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPreselectedFiltersBuilder_Factory implements Factory<FeedPreselectedFiltersBuilder> {
  private final Provider<TransportFeedPreselectedFiltersBuilder> transportFiltersMapperProvider;

  private final Provider<HotelFeedPreselectedFiltersBuilder> hotelFiltersMapperProvider;

  public FeedPreselectedFiltersBuilder_Factory(
      Provider<TransportFeedPreselectedFiltersBuilder> transportFiltersMapperProvider,
      Provider<HotelFeedPreselectedFiltersBuilder> hotelFiltersMapperProvider) {
    this.transportFiltersMapperProvider = transportFiltersMapperProvider;
    this.hotelFiltersMapperProvider = hotelFiltersMapperProvider;
  }

  @Override
  public FeedPreselectedFiltersBuilder get() {
    // Both sub-builders are fetched on every call; the argument order must match the constructor,
    // because swapping them would not compile given their distinct types.
    return newInstance(transportFiltersMapperProvider.get(), hotelFiltersMapperProvider.get());
  }

  public static FeedPreselectedFiltersBuilder_Factory create(
      Provider<TransportFeedPreselectedFiltersBuilder> transportFiltersMapperProvider,
      Provider<HotelFeedPreselectedFiltersBuilder> hotelFiltersMapperProvider) {
    return new FeedPreselectedFiltersBuilder_Factory(transportFiltersMapperProvider, hotelFiltersMapperProvider);
  }

  /**
   * Lets callers build the combined builder directly from two existing sub-builders, with no
   * providers.
   */
  public static FeedPreselectedFiltersBuilder newInstance(
      TransportFeedPreselectedFiltersBuilder transportFiltersMapper,
      HotelFeedPreselectedFiltersBuilder hotelFiltersMapper) {
    return new FeedPreselectedFiltersBuilder(transportFiltersMapper, hotelFiltersMapper);
  }
}
