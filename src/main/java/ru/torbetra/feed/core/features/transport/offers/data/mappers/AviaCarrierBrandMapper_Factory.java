/*
 * Supplies AviaCarrierBrandMapper objects, which need no dependencies. get() builds a new mapper
 * on every call through newInstance(), and create() always returns one shared factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaCarrierBrandMapper_Factory implements Factory<AviaCarrierBrandMapper> {
  @Override
  public AviaCarrierBrandMapper get() {
    return newInstance();
  }

  public static AviaCarrierBrandMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaCarrierBrandMapper newInstance() {
    return new AviaCarrierBrandMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily with InstanceHolder on the first create() call, and reused after that.
     */
    private static final AviaCarrierBrandMapper_Factory INSTANCE = new AviaCarrierBrandMapper_Factory();
  }
}
