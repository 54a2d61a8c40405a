/*
 * Supplies SearchFormWidgetDelegate instances from a HotelDetailsSearchParamsHolder provider and a
 * SearchInHotelRequestParamsSearchOptionsMapper provider. The hotel details and rooms coordinator
 * factories consume this delegate. Unlike those coordinator factories, it takes no coroutine
 * scope. create() wraps the providers, get() resolves both and builds a fresh delegate on each
 * call, and newInstance() builds from ready values.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestParamsSearchOptionsMapper;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;

public final class SearchFormWidgetDelegate_Factory implements Factory<SearchFormWidgetDelegate> {
  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<SearchInHotelRequestParamsSearchOptionsMapper> searchOptionsMapperProvider;

  public SearchFormWidgetDelegate_Factory(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<SearchInHotelRequestParamsSearchOptionsMapper> searchOptionsMapperProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.searchOptionsMapperProvider = searchOptionsMapperProvider;
  }

  @Override
  public SearchFormWidgetDelegate get() {
    // The holder comes first and the mapper second, matching the constructor. The factory keeps no
    // instance, so sharing one delegate across screens needs a scoped binding.
    return newInstance(searchParamsHolderProvider.get(), searchOptionsMapperProvider.get());
  }

  public static SearchFormWidgetDelegate_Factory create(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<SearchInHotelRequestParamsSearchOptionsMapper> searchOptionsMapperProvider) {
    return new SearchFormWidgetDelegate_Factory(searchParamsHolderProvider, searchOptionsMapperProvider);
  }

  public static SearchFormWidgetDelegate newInstance(
      HotelDetailsSearchParamsHolder searchParamsHolder,
      SearchInHotelRequestParamsSearchOptionsMapper searchOptionsMapper) {
    return new SearchFormWidgetDelegate(searchParamsHolder, searchOptionsMapper);
  }
}
