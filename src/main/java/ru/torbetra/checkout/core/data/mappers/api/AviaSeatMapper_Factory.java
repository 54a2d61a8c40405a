/*
 * Produces AviaSeatMapper instances whose single dependency, a GeoTypeMapper, is fetched from the
 * stored provider each time get runs and handed to the constructor through newInstance.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaSeatMapper_Factory implements Factory<AviaSeatMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  public AviaSeatMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
  }

  @Override
  public AviaSeatMapper get() {
    // Nothing is cached here, so two get calls give two distinct mappers.
    return newInstance(geoTypeMapperProvider.get());
  }

  public static AviaSeatMapper_Factory create(Provider<GeoTypeMapper> geoTypeMapperProvider) {
    return new AviaSeatMapper_Factory(geoTypeMapperProvider);
  }

  public static AviaSeatMapper newInstance(GeoTypeMapper geoTypeMapper) {
    return new AviaSeatMapper(geoTypeMapper);
  }
}
