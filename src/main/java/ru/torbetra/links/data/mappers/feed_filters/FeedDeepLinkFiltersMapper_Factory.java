/*
 * Dagger factory that assembles FeedDeepLinkFiltersMapper from a hotel filters mapper and a
 * transport filters mapper. It keeps the two providers and resolves them only when get() runs, so
 * each mapper it builds gets whatever those providers return at that moment.
 */
package ru.torbetra.links.data.mappers.feed_filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDeepLinkFiltersMapper_Factory implements Factory<FeedDeepLinkFiltersMapper> {
  private final Provider<FeedDeepLinkHotelFiltersMapper> hotelFiltersMapperProvider;

  private final Provider<FeedDeepLinkTransportFiltersMapper> transportFiltersMapperProvider;

  public FeedDeepLinkFiltersMapper_Factory(
      Provider<FeedDeepLinkHotelFiltersMapper> hotelFiltersMapperProvider,
      Provider<FeedDeepLinkTransportFiltersMapper> transportFiltersMapperProvider) {
    this.hotelFiltersMapperProvider = hotelFiltersMapperProvider;
    this.transportFiltersMapperProvider = transportFiltersMapperProvider;
  }

  @Override
  public FeedDeepLinkFiltersMapper get() {
    // Both providers are queried on every call, hotel first and then transport, matching the
    // constructor's argument order.
    return newInstance(hotelFiltersMapperProvider.get(), transportFiltersMapperProvider.get());
  }

  public static FeedDeepLinkFiltersMapper_Factory create(
      Provider<FeedDeepLinkHotelFiltersMapper> hotelFiltersMapperProvider,
      Provider<FeedDeepLinkTransportFiltersMapper> transportFiltersMapperProvider) {
    return new FeedDeepLinkFiltersMapper_Factory(hotelFiltersMapperProvider, transportFiltersMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both mappers.
   */
  public static FeedDeepLinkFiltersMapper newInstance(FeedDeepLinkHotelFiltersMapper hotelFiltersMapper,
      FeedDeepLinkTransportFiltersMapper transportFiltersMapper) {
    return new FeedDeepLinkFiltersMapper(hotelFiltersMapper, transportFiltersMapper);
  }
}
