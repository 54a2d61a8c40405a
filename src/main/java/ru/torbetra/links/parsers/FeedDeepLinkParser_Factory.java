/*
 * Builds FeedDeepLinkParser from a Json instance and five mappers. Unlike the lazy wiring in
 * DeepLinkParser_Factory, get() resolves every provider immediately, so all six dependencies exist
 * as soon as the parser does. In the mono-train component, the filters provider is itself a
 * factory built from the hotel-filters and transport-filters mapper factories. As a result, each
 * get() here also constructs that nested mapper chain.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper;
import ru.torbetra.links.data.mappers.TravelClassMapper;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper;

public final class FeedDeepLinkParser_Factory implements Factory<FeedDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkPassengersMapper> passengersMapperProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  /**
   * Filters mapping is the one dependency that sets this factory apart from
   * MainScreenDeepLinkParser_Factory, which takes the other five.
   */
  private final Provider<FeedDeepLinkFiltersMapper> filtersMapperProvider;

  public FeedDeepLinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<FeedDeepLinkFiltersMapper> filtersMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  @Override
  public FeedDeepLinkParser get() {
    // Calls all six providers once each, in parameter order. If any of them throws, the exception
    // propagates and no parser is returned.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), passengersMapperProvider.get(), travelClassMapperProvider.get(), dateMapperProvider.get(), filtersMapperProvider.get());
  }

  public static FeedDeepLinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<FeedDeepLinkFiltersMapper> filtersMapperProvider) {
    return new FeedDeepLinkParser_Factory(jsonProvider, locationMapperProvider, passengersMapperProvider, travelClassMapperProvider, dateMapperProvider, filtersMapperProvider);
  }

  /**
   * Parameter order is json, location, passengers, travel class, date, filters, which differs from
   * MainScreenDeepLinkParser_Factory, where date comes before passengers. Edits must follow this
   * parser's own constructor order.
   */
  public static FeedDeepLinkParser newInstance(Json json, DeepLinkLocationMapper locationMapper,
      DeepLinkPassengersMapper passengersMapper, TravelClassMapper travelClassMapper,
      DeepLinkDateMapper dateMapper, FeedDeepLinkFiltersMapper filtersMapper) {
    return new FeedDeepLinkParser(json, locationMapper, passengersMapper, travelClassMapper, dateMapper, filtersMapper);
  }
}
