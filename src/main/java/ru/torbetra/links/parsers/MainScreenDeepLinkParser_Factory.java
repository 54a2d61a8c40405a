/*
 * Builds MainScreenDeepLinkParser from a Json instance and four mappers: location, date,
 * passengers and travel class. Every get() resolves all five providers at once and returns a new
 * parser, with nothing deferred or cached in this factory. It shares four of its mapper types with
 * FeedDeepLinkParser_Factory but takes no filters mapper.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper;
import ru.torbetra.links.data.mappers.TravelClassMapper;

public final class MainScreenDeepLinkParser_Factory implements Factory<MainScreenDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  /**
   * Date is the third dependency here, ahead of passengers, and the constructor, create(), get()
   * and newInstance() all keep that order.
   */
  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  private final Provider<DeepLinkPassengersMapper> passengersMapperProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  public MainScreenDeepLinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
  }

  @Override
  public MainScreenDeepLinkParser get() {
    // Providers are called in parameter order, and an exception from any of them stops
    // construction of the parser.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get(), passengersMapperProvider.get(), travelClassMapperProvider.get());
  }

  public static MainScreenDeepLinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    return new MainScreenDeepLinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider, passengersMapperProvider, travelClassMapperProvider);
  }

  /**
   * Mirrors MainScreenDeepLinkParser's constructor positionally, so reordering its parameters
   * requires the same change here.
   */
  public static MainScreenDeepLinkParser newInstance(Json json, DeepLinkLocationMapper locationMapper,
      DeepLinkDateMapper dateMapper, DeepLinkPassengersMapper passengersMapper,
      TravelClassMapper travelClassMapper) {
    return new MainScreenDeepLinkParser(json, locationMapper, dateMapper, passengersMapper, travelClassMapper);
  }
}
