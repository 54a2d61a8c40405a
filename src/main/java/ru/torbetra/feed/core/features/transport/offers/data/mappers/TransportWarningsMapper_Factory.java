/*
 * Dagger factory of TransportWarningsMapper. Since the mapper is built with no arguments, get()
 * simply forwards to newInstance(), and create() returns the single factory kept in a nested
 * holder class.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportWarningsMapper_Factory implements Factory<TransportWarningsMapper> {
  @Override
  public TransportWarningsMapper get() {
    return newInstance();
  }

  public static TransportWarningsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportWarningsMapper newInstance() {
    return new TransportWarningsMapper();
  }

  private static final class InstanceHolder {
    private static final TransportWarningsMapper_Factory INSTANCE = new TransportWarningsMapper_Factory();
  }
}
