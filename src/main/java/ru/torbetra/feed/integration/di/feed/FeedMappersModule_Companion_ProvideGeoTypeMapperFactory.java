/*
 * Supplies a GeoTypeMapper from FeedMappersModule.Companion with no inputs; create hands out one
 * shared, stateless factory, and every get call asks the module again.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class FeedMappersModule_Companion_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return provideGeoTypeMapper();
  }

  public static FeedMappersModule_Companion_ProvideGeoTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(FeedMappersModule.Companion.provideGeoTypeMapper());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and class initialisation
   * makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final FeedMappersModule_Companion_ProvideGeoTypeMapperFactory INSTANCE = new FeedMappersModule_Companion_ProvideGeoTypeMapperFactory();
  }
}
