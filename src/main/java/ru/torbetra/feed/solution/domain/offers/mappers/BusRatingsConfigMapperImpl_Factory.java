/*
 * Dagger factory for BusRatingsConfigMapperImpl, which takes no dependencies. get() and
 * newInstance() build a new mapper per call, and create() returns a single factory instance held
 * lazily in InstanceHolder.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusRatingsConfigMapperImpl_Factory implements Factory<BusRatingsConfigMapperImpl> {
  @Override
  public BusRatingsConfigMapperImpl get() {
    return newInstance();
  }

  public static BusRatingsConfigMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusRatingsConfigMapperImpl newInstance() {
    return new BusRatingsConfigMapperImpl();
  }

  private static final class InstanceHolder {
    private static final BusRatingsConfigMapperImpl_Factory INSTANCE = new BusRatingsConfigMapperImpl_Factory();
  }
}
