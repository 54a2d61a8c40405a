/*
 * Supplies AviaOrderCacheDtoMapper, which needs no dependencies. Because of that, create() hands
 * out one shared factory kept in a holder class.
 */
package ru.torbetra.user_space.core.data.cache.avia;

import dagger.internal.Factory;

public final class AviaOrderCacheDtoMapper_Factory implements Factory<AviaOrderCacheDtoMapper> {
  @Override
  public AviaOrderCacheDtoMapper get() {
    return newInstance();
  }

  public static AviaOrderCacheDtoMapper_Factory create() {
    // The JVM initializes InstanceHolder on first access, so INSTANCE is built once and
    // thread-safely. get() still returns a new mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static AviaOrderCacheDtoMapper newInstance() {
    return new AviaOrderCacheDtoMapper();
  }

  private static final class InstanceHolder {
    private static final AviaOrderCacheDtoMapper_Factory INSTANCE = new AviaOrderCacheDtoMapper_Factory();
  }
}
