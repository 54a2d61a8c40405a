/*
 * Creates SearchHotelsWithSummaryResponseApiModelFetcherOld instances for Dagger by passing a
 * SearchApi and a HotelsFeedErrorParser into the fetcher's constructor. The factory stores only
 * the two providers. Each get call resolves both and builds a new fetcher through newInstance, so
 * no fetcher is cached here.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

public final class SearchHotelsWithSummaryResponseApiModelFetcherOld_Factory implements Factory<SearchHotelsWithSummaryResponseApiModelFetcherOld> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  public SearchHotelsWithSummaryResponseApiModelFetcherOld_Factory(
      Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsWithSummaryResponseApiModelFetcherOld get() {
    // Both providers are read in constructor-parameter order: the API first, then the error
    // parser.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  public static SearchHotelsWithSummaryResponseApiModelFetcherOld_Factory create(
      Provider<SearchApi> searchApiProvider,
      Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsWithSummaryResponseApiModelFetcherOld_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  /**
   * Lets code that already holds both dependencies build a fetcher without going through
   * providers.
   */
  public static SearchHotelsWithSummaryResponseApiModelFetcherOld newInstance(
      SearchApi searchApi, HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsWithSummaryResponseApiModelFetcherOld(searchApi, hotelsFeedErrorParser);
  }
}
