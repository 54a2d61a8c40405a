/*
 * Builds SupportDeepLinkParser from a Json instance; the factory keeps only the Json provider, and
 * each get call asks it for a Json right away and builds a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SupportDeepLinkParser_Factory implements Factory<SupportDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  public SupportDeepLinkParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SupportDeepLinkParser get() {
    // The Json is fetched at once, not wrapped in a Lazy, so a failure in the provider surfaces
    // here, while the parser is being built.
    return newInstance(jsonProvider.get());
  }

  public static SupportDeepLinkParser_Factory create(Provider<Json> jsonProvider) {
    return new SupportDeepLinkParser_Factory(jsonProvider);
  }

  public static SupportDeepLinkParser newInstance(Json json) {
    return new SupportDeepLinkParser(json);
  }
}
