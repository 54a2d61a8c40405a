/*
 * Dagger factory of GeoCenterMapper: builds the mapper of the geo centre.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class GeoCenterMapper_Factory implements Factory<GeoCenterMapper> {
  @Override
  public GeoCenterMapper get() {
    return newInstance();
  }

  /**
   * No dependencies, so create returns the one shared factory, while get builds a new mapper per
   * call.
   */
  public static GeoCenterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoCenterMapper newInstance() {
    return new GeoCenterMapper();
  }

  /**
   * Initialised on first access to INSTANCE, which makes the shared factory lazy.
   */
  private static final class InstanceHolder {
    private static final GeoCenterMapper_Factory INSTANCE = new GeoCenterMapper_Factory();
  }
}
