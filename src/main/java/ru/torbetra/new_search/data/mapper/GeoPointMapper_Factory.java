/*
 * Builds GeoPointMapper instances for Dagger, taking a GeoTypeMapper from the injected provider on
 * every get call rather than once when the factory is made.
 */
package ru.torbetra.new_search.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class GeoPointMapper_Factory implements Factory<GeoPointMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  public GeoPointMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
  }

  @Override
  public GeoPointMapper get() {
    // Each call resolves the provider again and constructs a new GeoPointMapper, so this factory
    // itself shares nothing between calls.
    return newInstance(geoTypeMapperProvider.get());
  }

  public static GeoPointMapper_Factory create(
      Provider<GeoTypeMapper> geoTypeMapperProvider) {
    return new GeoPointMapper_Factory(geoTypeMapperProvider);
  }

  public static GeoPointMapper newInstance(GeoTypeMapper geoTypeMapper) {
    return new GeoPointMapper(geoTypeMapper);
  }
}
