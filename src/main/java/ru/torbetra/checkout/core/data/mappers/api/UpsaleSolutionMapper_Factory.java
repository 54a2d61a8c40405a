package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpsaleSolutionMapper objects from a GeoTypeMapper and a LocalDateMapper. Both come from
 * providers that are stored at construction and read again on each get() call.
 */
public final class UpsaleSolutionMapper_Factory implements Factory<UpsaleSolutionMapper> {
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<LocalDateMapper> localDateMapperProvider;

  public UpsaleSolutionMapper_Factory(Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<LocalDateMapper> localDateMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.localDateMapperProvider = localDateMapperProvider;
  }

  @Override
  public UpsaleSolutionMapper get() {
    // The geo-type provider is read before the local-date provider, in the same order as the
    // UpsaleSolutionMapper constructor parameters.
    return newInstance(geoTypeMapperProvider.get(), localDateMapperProvider.get());
  }

  public static UpsaleSolutionMapper_Factory create(
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<LocalDateMapper> localDateMapperProvider) {
    return new UpsaleSolutionMapper_Factory(geoTypeMapperProvider, localDateMapperProvider);
  }

  /**
   * Bypasses the providers when both mappers are already at hand and just calls the constructor.
   */
  public static UpsaleSolutionMapper newInstance(GeoTypeMapper geoTypeMapper,
      LocalDateMapper localDateMapper) {
    return new UpsaleSolutionMapper(geoTypeMapper, localDateMapper);
  }
}
