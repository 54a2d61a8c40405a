/*
 * Generated Dagger factory of SearchFormScreenConvertersModule.provideGeoTypeMapper: a new mapper
 * on each get; the provider takes no dependencies, so one factory instance serves all.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class SearchFormScreenConvertersModule_Companion_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return provideGeoTypeMapper();
  }

  public static SearchFormScreenConvertersModule_Companion_ProvideGeoTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(SearchFormScreenConvertersModule.Companion.provideGeoTypeMapper());
  }

  private static final class InstanceHolder {
    private static final SearchFormScreenConvertersModule_Companion_ProvideGeoTypeMapperFactory INSTANCE = new SearchFormScreenConvertersModule_Companion_ProvideGeoTypeMapperFactory();
  }
}
