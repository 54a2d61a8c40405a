/*
 * Supplies the GeoPointConverter for GeoPoint values from
 * FeedMappersModule.Companion.providePttGeoPointConverter; with no dependencies, create returns
 * one shared factory and get simply delegates to the static method.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.integration.domain.search.GeoPointConverter;
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint;

public final class FeedMappersModule_Companion_ProvidePttGeoPointConverterFactory implements Factory<GeoPointConverter<GeoPoint>> {
  @Override
  public GeoPointConverter<GeoPoint> get() {
    return providePttGeoPointConverter();
  }

  public static FeedMappersModule_Companion_ProvidePttGeoPointConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoPointConverter<GeoPoint> providePttGeoPointConverter() {
    // A null from the module becomes a NullPointerException here instead of a null converter being
    // injected.
    return Preconditions.checkNotNullFromProvides(FeedMappersModule.Companion.providePttGeoPointConverter());
  }

  /**
   * Lazily initialised holder; the shared instance exists only after create is first called.
   */
  private static final class InstanceHolder {
    private static final FeedMappersModule_Companion_ProvidePttGeoPointConverterFactory INSTANCE = new FeedMappersModule_Companion_ProvidePttGeoPointConverterFactory();
  }
}
