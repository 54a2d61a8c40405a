/*
 * Creates UpsalePriceMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale;

import dagger.internal.Factory;

/**
 * Every get() returns a newly constructed UpsalePriceMapper; nothing here keeps or reuses a mapper
 * between calls.
 */
public final class UpsalePriceMapper_Factory implements Factory<UpsalePriceMapper> {
  @Override
  public UpsalePriceMapper get() {
    return newInstance();
  }

  /**
   * create() never allocates a factory itself. It returns the one made by InstanceHolder's static
   * initializer, which runs on the first call.
   */
  public static UpsalePriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsalePriceMapper newInstance() {
    return new UpsalePriceMapper();
  }

  private static final class InstanceHolder {
    private static final UpsalePriceMapper_Factory INSTANCE = new UpsalePriceMapper_Factory();
  }
}
