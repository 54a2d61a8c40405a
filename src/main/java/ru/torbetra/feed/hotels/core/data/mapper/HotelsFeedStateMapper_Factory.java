/*
 * Assembles HotelsFeedStateMapper from seven collaborators: the filters, sort order, search
 * summary, filters summary, geo center, hotel element and page key mappers. The factory stores one
 * provider per collaborator. get resolves all seven in constructor order and passes them to
 * newInstance, which builds a new mapper on each call. Two of these collaborators, the search
 * summary mapper and the hotel element mapper, are themselves composites that their own factories
 * build.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper;

public final class HotelsFeedStateMapper_Factory implements Factory<HotelsFeedStateMapper> {
  /**
   * Some field names differ from their types: filteringMapper holds a HotelFiltersMapper, and
   * filteredSummaryMapper holds a HotelsFeedFiltersSummaryMapper. When editing, match parameters
   * by type, not by name.
   */
  private final Provider<HotelFiltersMapper> filteringMapperProvider;

  private final Provider<HotelOffersSortOrderMapper> sortOrderMapperProvider;

  private final Provider<HotelsFeedSearchSummaryMapper> searchSummaryMapperProvider;

  private final Provider<HotelsFeedFiltersSummaryMapper> filteredSummaryMapperProvider;

  private final Provider<GeoCenterMapper> geoCenterMapperProvider;

  /**
   * If HotelElementMapper_Factory backs this provider, resolving it pulls in the offer,
   * text-with-image and header mappers. Through the offer mapper it pulls in five more.
   */
  private final Provider<HotelElementMapper> hotelElementMapperProvider;

  private final Provider<HotelOffersPageKeyMapper> pageKeyMapperProvider;

  public HotelsFeedStateMapper_Factory(Provider<HotelFiltersMapper> filteringMapperProvider,
      Provider<HotelOffersSortOrderMapper> sortOrderMapperProvider,
      Provider<HotelsFeedSearchSummaryMapper> searchSummaryMapperProvider,
      Provider<HotelsFeedFiltersSummaryMapper> filteredSummaryMapperProvider,
      Provider<GeoCenterMapper> geoCenterMapperProvider,
      Provider<HotelElementMapper> hotelElementMapperProvider,
      Provider<HotelOffersPageKeyMapper> pageKeyMapperProvider) {
    this.filteringMapperProvider = filteringMapperProvider;
    this.sortOrderMapperProvider = sortOrderMapperProvider;
    this.searchSummaryMapperProvider = searchSummaryMapperProvider;
    this.filteredSummaryMapperProvider = filteredSummaryMapperProvider;
    this.geoCenterMapperProvider = geoCenterMapperProvider;
    this.hotelElementMapperProvider = hotelElementMapperProvider;
    this.pageKeyMapperProvider = pageKeyMapperProvider;
  }

  @Override
  public HotelsFeedStateMapper get() {
    // A single get can therefore create a whole tree of mappers, and any collaborator left
    // unscoped is rebuilt for every state mapper requested.
    return newInstance(filteringMapperProvider.get(), sortOrderMapperProvider.get(), searchSummaryMapperProvider.get(), filteredSummaryMapperProvider.get(), geoCenterMapperProvider.get(), hotelElementMapperProvider.get(), pageKeyMapperProvider.get());
  }

  public static HotelsFeedStateMapper_Factory create(Provider<HotelFiltersMapper> filteringMapperProvider,
      Provider<HotelOffersSortOrderMapper> sortOrderMapperProvider,
      Provider<HotelsFeedSearchSummaryMapper> searchSummaryMapperProvider,
      Provider<HotelsFeedFiltersSummaryMapper> filteredSummaryMapperProvider,
      Provider<GeoCenterMapper> geoCenterMapperProvider,
      Provider<HotelElementMapper> hotelElementMapperProvider,
      Provider<HotelOffersPageKeyMapper> pageKeyMapperProvider) {
    return new HotelsFeedStateMapper_Factory(filteringMapperProvider, sortOrderMapperProvider, searchSummaryMapperProvider, filteredSummaryMapperProvider, geoCenterMapperProvider, hotelElementMapperProvider, pageKeyMapperProvider);
  }

  /**
   * Parameter order must match the HotelsFeedStateMapper constructor exactly. All seven types are
   * distinct, so a wrong order fails to compile.
   */
  public static HotelsFeedStateMapper newInstance(HotelFiltersMapper filteringMapper,
      HotelOffersSortOrderMapper sortOrderMapper,
      HotelsFeedSearchSummaryMapper searchSummaryMapper,
      HotelsFeedFiltersSummaryMapper filteredSummaryMapper, GeoCenterMapper geoCenterMapper,
      HotelElementMapper hotelElementMapper, HotelOffersPageKeyMapper pageKeyMapper) {
    return new HotelsFeedStateMapper(filteringMapper, sortOrderMapper, searchSummaryMapper, filteredSummaryMapper, geoCenterMapper, hotelElementMapper, pageKeyMapper);
  }
}
