/*
 * Supplies AviaExtraLuggageMapper, which needs no dependencies. create() hands back one shared
 * factory, while each get() builds a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;

public final class AviaExtraLuggageMapper_Factory implements Factory<AviaExtraLuggageMapper> {
  @Override
  public AviaExtraLuggageMapper get() {
    return newInstance();
  }

  public static AviaExtraLuggageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaExtraLuggageMapper newInstance() {
    return new AviaExtraLuggageMapper();
  }

  /**
   * Initialised once, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final AviaExtraLuggageMapper_Factory INSTANCE = new AviaExtraLuggageMapper_Factory();
  }
}
