/*
 * Supplies GeoTypeMapper instances, which take no dependencies. create returns one shared factory
 * kept in InstanceHolder, and get builds a new mapper through newInstance on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class GeoTypeMapper_Factory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return newInstance();
  }

  public static GeoTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper newInstance() {
    return new GeoTypeMapper();
  }

  private static final class InstanceHolder {
    private static final GeoTypeMapper_Factory INSTANCE = new GeoTypeMapper_Factory();
  }
}
