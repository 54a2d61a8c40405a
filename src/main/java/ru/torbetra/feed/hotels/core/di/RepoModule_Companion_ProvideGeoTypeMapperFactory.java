/*
 * Dagger factory of RepoModule.provideGeoTypeMapper: the one geo type mapper.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

/**
 * Wraps RepoModule.Companion.provideGeoTypeMapper, which needs no inputs, so one shared factory
 * can serve every component.
 */
public final class RepoModule_Companion_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return provideGeoTypeMapper();
  }

  public static RepoModule_Companion_ProvideGeoTypeMapperFactory create() {
    // Always returns the single holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.provideGeoTypeMapper());
  }

  /**
   * The holder class creates the instance on first use of create, through the JVM's lazy class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final RepoModule_Companion_ProvideGeoTypeMapperFactory INSTANCE = new RepoModule_Companion_ProvideGeoTypeMapperFactory();
  }
}
