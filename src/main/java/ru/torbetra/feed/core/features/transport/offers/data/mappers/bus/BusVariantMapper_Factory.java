/*
 * Dagger factory for BusVariantMapper, which takes no constructor arguments, so a single factory
 * from the holder class answers every create(), and get() returns a new mapper on each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusVariantMapper_Factory implements Factory<BusVariantMapper> {
  @Override
  public BusVariantMapper get() {
    return newInstance();
  }

  public static BusVariantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusVariantMapper newInstance() {
    return new BusVariantMapper();
  }

  private static final class InstanceHolder {
    private static final BusVariantMapper_Factory INSTANCE = new BusVariantMapper_Factory();
  }
}
