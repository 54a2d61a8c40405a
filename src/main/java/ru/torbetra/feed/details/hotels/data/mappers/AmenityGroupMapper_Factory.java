/*
 * Builds AmenityGroupMapper, which needs no dependencies. create() always returns one shared
 * factory, while get() and newInstance() construct a new mapper on every call.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

public final class AmenityGroupMapper_Factory implements Factory<AmenityGroupMapper> {
  @Override
  public AmenityGroupMapper get() {
    return newInstance();
  }

  public static AmenityGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmenityGroupMapper newInstance() {
    return new AmenityGroupMapper();
  }

  private static final class InstanceHolder {
    private static final AmenityGroupMapper_Factory INSTANCE = new AmenityGroupMapper_Factory();
  }
}
