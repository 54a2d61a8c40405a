/*
 * Assembles HotelsFeedStateRepoImpl for Dagger from a request mapper, the current
 * hotels-with-summary fetcher and a state mapper. It is the same as
 * HotelsFeedStateRepoImplOld_Factory except for the fetcher type. Dependencies stay behind
 * providers until get(), which resolves each one and forwards them to newInstance.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;

public final class HotelsFeedStateRepoImpl_Factory implements Factory<HotelsFeedStateRepoImpl> {
  private final Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider;

  /**
   * This is the only field whose type differs from the Old repository's factory, and it is the
   * sole difference in what the two repository variants receive.
   */
  private final Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider;

  private final Provider<HotelsFeedStateMapper> stateMapperProvider;

  public HotelsFeedStateRepoImpl_Factory(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.offersFetcherProvider = offersFetcherProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public HotelsFeedStateRepoImpl get() {
    // Every call resolves all three providers and constructs a new repository. Any sharing of the
    // mapper, fetcher or state mapper comes from how those providers are scoped.
    return newInstance(fetcherRequestMapperProvider.get(), offersFetcherProvider.get(), stateMapperProvider.get());
  }

  public static HotelsFeedStateRepoImpl_Factory create(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider) {
    return new HotelsFeedStateRepoImpl_Factory(fetcherRequestMapperProvider, offersFetcherProvider, stateMapperProvider);
  }

  /**
   * Static entry point that skips providers entirely, for callers that already hold the three
   * dependencies.
   */
  public static HotelsFeedStateRepoImpl newInstance(
      SearchHotelsRequestApiModelMapper fetcherRequestMapper,
      SearchHotelsWithSummaryResponseApiModelFetcher offersFetcher,
      HotelsFeedStateMapper stateMapper) {
    return new HotelsFeedStateRepoImpl(fetcherRequestMapper, offersFetcher, stateMapper);
  }
}
