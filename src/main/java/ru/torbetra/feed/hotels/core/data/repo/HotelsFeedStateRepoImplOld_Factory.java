/*
 * Assembles HotelsFeedStateRepoImplOld for Dagger from a request mapper, the Old variant of the
 * hotels-with-summary fetcher and a state mapper. The factory holds providers rather than
 * instances, so nothing is resolved until get() runs. get() then pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. The static create and
 * newInstance methods let the graph build either the factory or the repository directly.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcherOld;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;

public final class HotelsFeedStateRepoImplOld_Factory implements Factory<HotelsFeedStateRepoImplOld> {
  private final Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider;

  private final Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> offersFetcherProvider;

  private final Provider<HotelsFeedStateMapper> stateMapperProvider;

  public HotelsFeedStateRepoImplOld_Factory(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> offersFetcherProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.offersFetcherProvider = offersFetcherProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public HotelsFeedStateRepoImplOld get() {
    // Providers are read in constructor-parameter order: request mapper, then fetcher, then state
    // mapper. If any provider throws, construction stops before a repository exists.
    return newInstance(fetcherRequestMapperProvider.get(), offersFetcherProvider.get(), stateMapperProvider.get());
  }

  public static HotelsFeedStateRepoImplOld_Factory create(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> offersFetcherProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider) {
    return new HotelsFeedStateRepoImplOld_Factory(fetcherRequestMapperProvider, offersFetcherProvider, stateMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them by position, so the argument
   * order must match the HotelsFeedStateRepoImplOld constructor.
   */
  public static HotelsFeedStateRepoImplOld newInstance(
      SearchHotelsRequestApiModelMapper fetcherRequestMapper,
      SearchHotelsWithSummaryResponseApiModelFetcherOld offersFetcher,
      HotelsFeedStateMapper stateMapper) {
    return new HotelsFeedStateRepoImplOld(fetcherRequestMapper, offersFetcher, stateMapper);
  }
}
