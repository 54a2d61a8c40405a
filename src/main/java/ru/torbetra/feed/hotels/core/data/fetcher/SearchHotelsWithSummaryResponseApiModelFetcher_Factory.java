/*
 * Dagger factory of SearchHotelsWithSummaryResponseApiModelFetcher: a new fetcher over the search API on each get.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

public final class SearchHotelsWithSummaryResponseApiModelFetcher_Factory implements Factory<SearchHotelsWithSummaryResponseApiModelFetcher> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  /**
   * Keeps the providers rather than their values, so the search API and the error parser are
   * looked up again each time get runs.
   */
  public SearchHotelsWithSummaryResponseApiModelFetcher_Factory(Provider<SearchApi> searchApiProvider, Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsWithSummaryResponseApiModelFetcher get() {
    // Each call returns a new fetcher; whether several fetchers share one API and one parser
    // depends on the scope behind the providers.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  /**
   * Unlike the factories without dependencies, which hand out one shared instance, create makes a
   * new factory on every call.
   */
  public static SearchHotelsWithSummaryResponseApiModelFetcher_Factory create(Provider<SearchApi> searchApiProvider, Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsWithSummaryResponseApiModelFetcher_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  /**
   * Builds a fetcher straight from given instances, bypassing the providers entirely.
   */
  public static SearchHotelsWithSummaryResponseApiModelFetcher newInstance(SearchApi searchApi, HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsWithSummaryResponseApiModelFetcher(searchApi, hotelsFeedErrorParser);
  }
}
