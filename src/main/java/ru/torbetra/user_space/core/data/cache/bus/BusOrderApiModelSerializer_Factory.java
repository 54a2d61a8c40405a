/*
 * Builds BusOrderApiModelSerializer objects for a Dagger graph. Each get call resolves the Json
 * provider again and wraps the result in a brand-new serializer, so serializers are never reused,
 * while the Json instance is reused only if its provider does so.
 */
package ru.torbetra.user_space.core.data.cache.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class BusOrderApiModelSerializer_Factory implements Factory<BusOrderApiModelSerializer> {
  private final Provider<Json> jsonProvider;

  public BusOrderApiModelSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public BusOrderApiModelSerializer get() {
    return newInstance(jsonProvider.get());
  }

  public static BusOrderApiModelSerializer_Factory create(Provider<Json> jsonProvider) {
    return new BusOrderApiModelSerializer_Factory(jsonProvider);
  }

  public static BusOrderApiModelSerializer newInstance(Json json) {
    return new BusOrderApiModelSerializer(json);
  }
}
