/*
 * Provides PriceMapper to Dagger; with an empty constructor the factory holds no state and is
 * shared through a lazily loaded holder, while get() constructs a new mapper per call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
