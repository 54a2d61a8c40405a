/*
 * Supplies a GeoTypeMapper; since the mapper needs no inputs, one shared factory instance serves
 * every caller.
 */
package ru.torbetra.new_search.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class SearchFormCoreModule_Companion_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    // The factory is shared but the mapper is not: each get() calls the module method again.
    return provideGeoTypeMapper();
  }

  public static SearchFormCoreModule_Companion_ProvideGeoTypeMapperFactory create() {
    // InstanceHolder is initialized on first use, and JVM class initialization guarantees a single
    // instance even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.provideGeoTypeMapper());
  }

  private static final class InstanceHolder {
    private static final SearchFormCoreModule_Companion_ProvideGeoTypeMapperFactory INSTANCE = new SearchFormCoreModule_Companion_ProvideGeoTypeMapperFactory();
  }
}
