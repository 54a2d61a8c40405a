/*
 * Builds AviaOfferDetailsDeeplinkParser from a Json instance, a DeepLinkLocationMapper and a
 * DeepLinkDateMapper. Create or the constructor stores the three providers. Each get call asks all
 * three for a value right away and builds a new parser through newInstance. No Lazy is used here,
 * so building this parser builds its mappers too.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;

public final class AviaOfferDetailsDeeplinkParser_Factory implements Factory<AviaOfferDetailsDeeplinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  public AviaOfferDetailsDeeplinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public AviaOfferDetailsDeeplinkParser get() {
    // The providers are called in order, Json, then location, then date, and the values are passed
    // in the constructor's order; if any provider throws, no parser is built.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get());
  }

  public static AviaOfferDetailsDeeplinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    return new AviaOfferDetailsDeeplinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider);
  }

  /**
   * Lets a caller pass finished Json and mapper objects directly, skipping the providers.
   */
  public static AviaOfferDetailsDeeplinkParser newInstance(Json json,
      DeepLinkLocationMapper locationMapper, DeepLinkDateMapper dateMapper) {
    return new AviaOfferDetailsDeeplinkParser(json, locationMapper, dateMapper);
  }
}
