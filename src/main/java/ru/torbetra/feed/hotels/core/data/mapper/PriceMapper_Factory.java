/*
 * Dagger factory of PriceMapper: builds the mapper of prices.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

/**
 * create always returns the one factory that InstanceHolder makes on first use, yet each get
 * yields a new PriceMapper rather than a cached one.
 */
public final class PriceMapper_Factory implements Factory<PriceMapper> {
  @Override
  public PriceMapper get() {
    return newInstance();
  }

  public static PriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceMapper newInstance() {
    return new PriceMapper();
  }

  private static final class InstanceHolder {
    private static final PriceMapper_Factory INSTANCE = new PriceMapper_Factory();
  }
}
