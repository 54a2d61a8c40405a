/*
 * Dagger factory of SearchHotelsOnMapRequestApiModelMapper: a new map request mapper on each get.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;

/**
 * Keeps five providers and resolves every one of them on each get, so each call builds a new
 * SearchHotelsOnMapRequestApiModelMapper. There is no shared factory, and create makes a new one
 * per call.
 */
public final class SearchHotelsOnMapRequestApiModelMapper_Factory implements Factory<SearchHotelsOnMapRequestApiModelMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  /**
   * Supplies the SortOrderStringApiModelMapper, which turns a domain order type into the server's
   * name for it, or null when there is no order.
   */
  private final Provider<SortOrderStringApiModelMapper> orderMapperProvider;

  /**
   * Supplies the mapper that turns raw filters and a changed shortcut into the filters part of a
   * request, or into null when there are none.
   */
  private final Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider;

  private final Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider;

  public SearchHotelsOnMapRequestApiModelMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider, Provider<SearchIdProvider> searchIdProviderProvider, Provider<SortOrderStringApiModelMapper> orderMapperProvider, Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider, Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
    this.optionsMapperProvider = optionsMapperProvider;
  }

  @Override
  public SearchHotelsOnMapRequestApiModelMapper get() {
    // The providers are called in the constructor's parameter order. Whether the five dependencies
    // are shared across mappers depends on how each provider is bound.
    return newInstance(geoTypeMapperProvider.get(), searchIdProviderProvider.get(), orderMapperProvider.get(), filtersMapperProvider.get(), optionsMapperProvider.get());
  }

  public static SearchHotelsOnMapRequestApiModelMapper_Factory create(Provider<GeoTypeMapper> geoTypeMapperProvider, Provider<SearchIdProvider> searchIdProviderProvider, Provider<SortOrderStringApiModelMapper> orderMapperProvider, Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider, Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    return new SearchHotelsOnMapRequestApiModelMapper_Factory(geoTypeMapperProvider, searchIdProviderProvider, orderMapperProvider, filtersMapperProvider, optionsMapperProvider);
  }

  /**
   * Builds without any provider. All five parameters have distinct types, so a swapped argument
   * fails to compile.
   */
  public static SearchHotelsOnMapRequestApiModelMapper newInstance(GeoTypeMapper geoTypeMapper, SearchIdProvider searchIdProvider, SortOrderStringApiModelMapper orderMapper, HotelFiltersToRequestApiModelMapper filtersMapper, SearchOptionsRequestApiModelMapper optionsMapper) {
    return new SearchHotelsOnMapRequestApiModelMapper(geoTypeMapper, searchIdProvider, orderMapper, filtersMapper, optionsMapper);
  }
}
