/*
 * Builds BusOfferDetailsDeeplinkParser from a Json instance, a DeepLinkLocationMapper and a
 * DeepLinkDateMapper. The three providers are stored when the factory is made. Each get call takes
 * a value from each provider at once and builds a new parser. The mappers are therefore built
 * eagerly, together with the parser.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;

public final class BusOfferDetailsDeeplinkParser_Factory implements Factory<BusOfferDetailsDeeplinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  public BusOfferDetailsDeeplinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public BusOfferDetailsDeeplinkParser get() {
    // The values are fetched in the order Json, location, date, which is also the constructor's
    // order; a throw from any provider stops the build.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get());
  }

  public static BusOfferDetailsDeeplinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    return new BusOfferDetailsDeeplinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider);
  }

  /**
   * Takes ready Json and mapper objects and calls the constructor directly, without touching any
   * provider.
   */
  public static BusOfferDetailsDeeplinkParser newInstance(Json json,
      DeepLinkLocationMapper locationMapper, DeepLinkDateMapper dateMapper) {
    return new BusOfferDetailsDeeplinkParser(json, locationMapper, dateMapper);
  }
}
