/*
 * Produces GeoInfoMapper instances around a GeoTypeMapper, the same single dependency that
 * AviaSeatMapper_Factory uses. get resolves it from the provider and builds a new mapper through
 * newInstance on every call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoInfoMapper_Factory implements Factory<GeoInfoMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  public GeoInfoMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
  }

  @Override
  public GeoInfoMapper get() {
    return newInstance(geoTypeMapperProvider.get());
  }

  public static GeoInfoMapper_Factory create(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    return new GeoInfoMapper_Factory(geoTypeMapperProvider);
  }

  public static GeoInfoMapper newInstance(GeoTypeMapper geoTypeMapper) {
    return new GeoInfoMapper(geoTypeMapper);
  }
}
