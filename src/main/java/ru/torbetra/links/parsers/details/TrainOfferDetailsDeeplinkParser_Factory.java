/*
 * Builds TrainOfferDetailsDeeplinkParser from a Json instance, a DeepLinkLocationMapper and a
 * DeepLinkDateMapper. Each get call fetches all three from their providers at once and builds a
 * new parser. Both MonoTrainDeepLinkParser_Factory and DetailsDeeplinkParser_Factory take a
 * provider of this parser and wrap it in a Lazy. That delays all of this work until first use.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;

public final class TrainOfferDetailsDeeplinkParser_Factory implements Factory<TrainOfferDetailsDeeplinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  public TrainOfferDetailsDeeplinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public TrainOfferDetailsDeeplinkParser get() {
    // The Json, location and date values are fetched in that order, matching the constructor; if
    // any provider fails, no parser comes back.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get());
  }

  public static TrainOfferDetailsDeeplinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    return new TrainOfferDetailsDeeplinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider);
  }

  /**
   * Builds the parser directly from objects the caller supplies, with no provider involved.
   */
  public static TrainOfferDetailsDeeplinkParser newInstance(Json json,
      DeepLinkLocationMapper locationMapper, DeepLinkDateMapper dateMapper) {
    return new TrainOfferDetailsDeeplinkParser(json, locationMapper, dateMapper);
  }
}
