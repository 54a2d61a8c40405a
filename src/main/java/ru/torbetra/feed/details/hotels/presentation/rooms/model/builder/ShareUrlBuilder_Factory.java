/*
 * Creates ShareUrlBuilder through Dagger's Factory contract from a SearchIdProvider and the
 * search-params holder. get() resolves both providers and passes the results to newInstance.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShareUrlBuilder_Factory implements Factory<ShareUrlBuilder> {
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  public ShareUrlBuilder_Factory(Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider) {
    this.searchIdProvider = searchIdProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public ShareUrlBuilder get() {
    // Resolves both providers once per call, search ID source first, so each get() yields a fresh
    // ShareUrlBuilder.
    return newInstance(searchIdProvider.get(), searchParamsHolderProvider.get());
  }

  public static ShareUrlBuilder_Factory create(Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider) {
    return new ShareUrlBuilder_Factory(searchIdProvider, searchParamsHolderProvider);
  }

  // Direct construction path without providers; argument order matches the ShareUrlBuilder
  // constructor.
  public static ShareUrlBuilder newInstance(SearchIdProvider searchIdProvider,
      HotelDetailsSearchParamsHolder searchParamsHolder) {
    return new ShareUrlBuilder(searchIdProvider, searchParamsHolder);
  }
}
