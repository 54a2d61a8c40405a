/*
 * Dagger factory that builds HotelDetailsDeepLinkBuilderImpl from a Json instance; unlike the
 * dependency-free factories, create() makes a new factory per call because it has to hold the
 * provider.
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class HotelDetailsDeepLinkBuilderImpl_Factory implements Factory<HotelDetailsDeepLinkBuilderImpl> {
  private final Provider<Json> jsonProvider;

  public HotelDetailsDeepLinkBuilderImpl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HotelDetailsDeepLinkBuilderImpl get() {
    // Json is fetched anew from the provider on each get().
    return newInstance(jsonProvider.get());
  }

  public static HotelDetailsDeepLinkBuilderImpl_Factory create(Provider<Json> jsonProvider) {
    return new HotelDetailsDeepLinkBuilderImpl_Factory(jsonProvider);
  }

  public static HotelDetailsDeepLinkBuilderImpl newInstance(Json json) {
    return new HotelDetailsDeepLinkBuilderImpl(json);
  }
}
