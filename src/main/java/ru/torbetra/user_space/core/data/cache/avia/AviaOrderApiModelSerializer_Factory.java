/*
 * Supplies AviaOrderApiModelSerializer instances configured with a kotlinx.serialization Json
 * instance taken from a provider.
 */
package ru.torbetra.user_space.core.data.cache.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class AviaOrderApiModelSerializer_Factory implements Factory<AviaOrderApiModelSerializer> {
  private final Provider<Json> jsonProvider;

  public AviaOrderApiModelSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AviaOrderApiModelSerializer get() {
    // Builds a new serializer on each call, using whichever Json configuration the provider
    // returns.
    return newInstance(jsonProvider.get());
  }

  public static AviaOrderApiModelSerializer_Factory create(Provider<Json> jsonProvider) {
    return new AviaOrderApiModelSerializer_Factory(jsonProvider);
  }

  public static AviaOrderApiModelSerializer newInstance(Json json) {
    return new AviaOrderApiModelSerializer(json);
  }
}
