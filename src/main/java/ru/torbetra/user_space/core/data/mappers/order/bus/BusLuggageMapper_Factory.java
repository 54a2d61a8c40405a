/*
 * Supplies input-free BusLuggageMapper objects for BusOrderMapper_Factory. create() returns one
 * shared factory, while get() constructs a new mapper each call.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;

public final class BusLuggageMapper_Factory implements Factory<BusLuggageMapper> {
  @Override
  public BusLuggageMapper get() {
    return newInstance();
  }

  public static BusLuggageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusLuggageMapper newInstance() {
    return new BusLuggageMapper();
  }

  /**
   * Initialized once, lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BusLuggageMapper_Factory INSTANCE = new BusLuggageMapper_Factory();
  }
}
