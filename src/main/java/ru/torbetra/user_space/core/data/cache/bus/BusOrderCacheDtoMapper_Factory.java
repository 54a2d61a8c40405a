/*
 * Supplies BusOrderCacheDtoMapper objects, which need no dependencies; every caller shares one
 * factory, yet each get call still constructs a new mapper.
 */
package ru.torbetra.user_space.core.data.cache.bus;

import dagger.internal.Factory;

public final class BusOrderCacheDtoMapper_Factory implements Factory<BusOrderCacheDtoMapper> {
  @Override
  public BusOrderCacheDtoMapper get() {
    return newInstance();
  }

  public static BusOrderCacheDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOrderCacheDtoMapper newInstance() {
    return new BusOrderCacheDtoMapper();
  }

  /**
   * The holder class is not initialized until create first touches it, and JVM class
   * initialization guarantees that INSTANCE is built exactly once.
   */
  private static final class InstanceHolder {
    private static final BusOrderCacheDtoMapper_Factory INSTANCE = new BusOrderCacheDtoMapper_Factory();
  }
}
