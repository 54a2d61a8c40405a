/*
 * Dagger factory of SearchHotelsOnMapFetcher: a new fetcher over the search API on each get.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;

public final class SearchHotelsOnMapFetcher_Factory implements Factory<SearchHotelsOnMapFetcher> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider;

  /**
   * Keeps the providers rather than their values, so the API and parser are looked up again on
   * each get.
   */
  public SearchHotelsOnMapFetcher_Factory(Provider<SearchApi> searchApiProvider, Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    this.searchApiProvider = searchApiProvider;
    this.hotelsFeedErrorParserProvider = hotelsFeedErrorParserProvider;
  }

  @Override
  public SearchHotelsOnMapFetcher get() {
    // Each call returns a new fetcher; whether fetchers share the API and parser depends on the
    // scope behind the providers.
    return newInstance(searchApiProvider.get(), hotelsFeedErrorParserProvider.get());
  }

  /**
   * Unlike the factories without dependencies, create makes a new factory on every call.
   */
  public static SearchHotelsOnMapFetcher_Factory create(Provider<SearchApi> searchApiProvider, Provider<HotelsFeedErrorParser> hotelsFeedErrorParserProvider) {
    return new SearchHotelsOnMapFetcher_Factory(searchApiProvider, hotelsFeedErrorParserProvider);
  }

  /**
   * Builds a fetcher straight from given instances, bypassing the providers.
   */
  public static SearchHotelsOnMapFetcher newInstance(SearchApi searchApi, HotelsFeedErrorParser hotelsFeedErrorParser) {
    return new SearchHotelsOnMapFetcher(searchApi, hotelsFeedErrorParser);
  }
}
