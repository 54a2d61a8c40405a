/*
 * Builds HotelOrderApiModelSerializer objects for a Dagger graph. Each get call fetches a Json
 * instance from the held provider and wraps it in a brand-new serializer, so serializers are never
 * reused; whether the Json is reused depends on its provider.
 */
package ru.torbetra.user_space.core.data.cache.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class HotelOrderApiModelSerializer_Factory implements Factory<HotelOrderApiModelSerializer> {
  private final Provider<Json> jsonProvider;

  public HotelOrderApiModelSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HotelOrderApiModelSerializer get() {
    return newInstance(jsonProvider.get());
  }

  public static HotelOrderApiModelSerializer_Factory create(Provider<Json> jsonProvider) {
    return new HotelOrderApiModelSerializer_Factory(jsonProvider);
  }

  public static HotelOrderApiModelSerializer newInstance(Json json) {
    return new HotelOrderApiModelSerializer(json);
  }
}
