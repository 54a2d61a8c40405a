/*
 * Builds HotelDetailsDeepLinkParser, which unlike the other offer-details parsers takes only a
 * Json instance; get fetches the Json from the provider on every call and builds a new parser.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class HotelDetailsDeepLinkParser_Factory implements Factory<HotelDetailsDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  public HotelDetailsDeepLinkParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HotelDetailsDeepLinkParser get() {
    // The Json is fetched eagerly, so it is resolved only when a DetailsDeeplinkParser's hotel
    // Lazy is first read, not when the DetailsDeeplinkParser itself is built.
    return newInstance(jsonProvider.get());
  }

  public static HotelDetailsDeepLinkParser_Factory create(Provider<Json> jsonProvider) {
    return new HotelDetailsDeepLinkParser_Factory(jsonProvider);
  }

  public static HotelDetailsDeepLinkParser newInstance(Json json) {
    return new HotelDetailsDeepLinkParser(json);
  }
}
