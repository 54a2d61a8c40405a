/*
 * Dagger factory of SearchHotelsRequestApiModelMapper: a new page request mapper on each get.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;

/**
 * Builds the search hotels request mapper from five dependencies, each pulled from its own Dagger
 * provider: the search id provider, the geo type mapper, the sort order mapper, the filters mapper
 * and the options mapper. get resolves every provider at call time and passes the values to
 * newInstance, which calls the mapper's constructor in the same order. create only wraps the
 * providers in a new factory. No mapper is cached here, so whether one is shared depends on how
 * the component wraps this factory.
 */
public final class SearchHotelsRequestApiModelMapper_Factory implements Factory<SearchHotelsRequestApiModelMapper> {
  /**
   * Providers are stored instead of values, so each dependency is resolved afresh on every get,
   * under whatever scope the graph gives it.
   */
  private final Provider<SearchIdProvider> searchIdProviderProvider;

  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<SortOrderStringApiModelMapper> orderMapperProvider;

  private final Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider;

  private final Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider;

  public SearchHotelsRequestApiModelMapper_Factory(Provider<SearchIdProvider> searchIdProviderProvider, Provider<GeoTypeMapper> geoTypeMapperProvider, Provider<SortOrderStringApiModelMapper> orderMapperProvider, Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider, Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
    this.optionsMapperProvider = optionsMapperProvider;
  }

  @Override
  public SearchHotelsRequestApiModelMapper get() {
    // The argument order must match newInstance's parameter order; the providers are called left
    // to right, so their dependencies resolve in that order.
    return newInstance(searchIdProviderProvider.get(), geoTypeMapperProvider.get(), orderMapperProvider.get(), filtersMapperProvider.get(), optionsMapperProvider.get());
  }

  public static SearchHotelsRequestApiModelMapper_Factory create(Provider<SearchIdProvider> searchIdProviderProvider, Provider<GeoTypeMapper> geoTypeMapperProvider, Provider<SortOrderStringApiModelMapper> orderMapperProvider, Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider, Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    return new SearchHotelsRequestApiModelMapper_Factory(searchIdProviderProvider, geoTypeMapperProvider, orderMapperProvider, filtersMapperProvider, optionsMapperProvider);
  }

  /**
   * Lets callers that already hold the five values build the mapper without any providers.
   */
  public static SearchHotelsRequestApiModelMapper newInstance(SearchIdProvider searchIdProvider, GeoTypeMapper geoTypeMapper, SortOrderStringApiModelMapper orderMapper, HotelFiltersToRequestApiModelMapper filtersMapper, SearchOptionsRequestApiModelMapper optionsMapper) {
    return new SearchHotelsRequestApiModelMapper(searchIdProvider, geoTypeMapper, orderMapper, filtersMapper, optionsMapper);
  }
}
