/*
 * Builds SearchInHotelFetcher, the object that both offer repositories above take as a dependency.
 * It wires together the details API, a request mapper that turns inputs into API requests, and an
 * error parser. The factory keeps only providers and resolves them when get() runs.
 */
package ru.torbetra.feed.details.hotels.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsErrorParser;
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapper;

public final class SearchInHotelFetcher_Factory implements Factory<SearchInHotelFetcher> {
  private final Provider<HotelDetailsApi> apiProvider;

  private final Provider<SearchInHotelRequestMapper> apiRequestMapperProvider;

  private final Provider<HotelDetailsErrorParser> errorParserProvider;

  public SearchInHotelFetcher_Factory(Provider<HotelDetailsApi> apiProvider,
      Provider<SearchInHotelRequestMapper> apiRequestMapperProvider,
      Provider<HotelDetailsErrorParser> errorParserProvider) {
    this.apiProvider = apiProvider;
    this.apiRequestMapperProvider = apiRequestMapperProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public SearchInHotelFetcher get() {
    // A new fetcher is built each time this runs. Repositories share one fetcher only when the
    // provider wrapping this factory caches its result.
    return newInstance(apiProvider.get(), apiRequestMapperProvider.get(), errorParserProvider.get());
  }

  public static SearchInHotelFetcher_Factory create(Provider<HotelDetailsApi> apiProvider,
      Provider<SearchInHotelRequestMapper> apiRequestMapperProvider,
      Provider<HotelDetailsErrorParser> errorParserProvider) {
    return new SearchInHotelFetcher_Factory(apiProvider, apiRequestMapperProvider, errorParserProvider);
  }

  /**
   * Accepts the SearchInHotelRequestMapper interface type, so any implementation bound to it, such
   * as SearchInHotelRequestMapperImpl, can be passed in.
   */
  public static SearchInHotelFetcher newInstance(HotelDetailsApi api,
      SearchInHotelRequestMapper apiRequestMapper, HotelDetailsErrorParser errorParser) {
    return new SearchInHotelFetcher(api, apiRequestMapper, errorParser);
  }
}
