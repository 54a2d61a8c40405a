/*
 * Builds AmenityMapper objects for Dagger; the mapper takes no inputs, so a single shared factory
 * serves all callers.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class AmenityMapper_Factory implements Factory<AmenityMapper> {
  @Override
  public AmenityMapper get() {
    return newInstance();
  }

  public static AmenityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmenityMapper newInstance() {
    return new AmenityMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AmenityMapper_Factory INSTANCE = new AmenityMapper_Factory();
  }
}
