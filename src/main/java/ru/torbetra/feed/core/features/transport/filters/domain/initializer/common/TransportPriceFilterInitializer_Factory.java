/*
 * Dagger factory for TransportPriceFilterInitializer, which takes no constructor arguments.
 * create() returns a single lazily initialized factory. get() and newInstance() both construct a
 * new price initializer on each call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportPriceFilterInitializer_Factory implements Factory<TransportPriceFilterInitializer> {
  @Override
  public TransportPriceFilterInitializer get() {
    return newInstance();
  }

  public static TransportPriceFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportPriceFilterInitializer newInstance() {
    return new TransportPriceFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final TransportPriceFilterInitializer_Factory INSTANCE = new TransportPriceFilterInitializer_Factory();
  }
}
