/*
 * Creates CustomerCacheMapperImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

/**
 * get() hands out a new CustomerCacheMapperImpl each time, built through the no-argument
 * constructor.
 */
public final class CustomerCacheMapperImpl_Factory implements Factory<CustomerCacheMapperImpl> {
  @Override
  public CustomerCacheMapperImpl get() {
    return newInstance();
  }

  /**
   * The shared factory is created lazily: the JVM initialises InstanceHolder only when this method
   * first reads its field, and only once.
   */
  public static CustomerCacheMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerCacheMapperImpl newInstance() {
    return new CustomerCacheMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CustomerCacheMapperImpl_Factory INSTANCE = new CustomerCacheMapperImpl_Factory();
  }
}
