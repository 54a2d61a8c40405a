/*
 * Creates ValueRangeMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * Each get() builds a new ValueRangeMapper. That mapper has no fields, so separate instances map a
 * FromToApiModel the same way.
 */
public final class ValueRangeMapper_Factory implements Factory<ValueRangeMapper> {
  @Override
  public ValueRangeMapper get() {
    return newInstance();
  }

  /**
   * The holder's static initializer runs once, when create() first reads INSTANCE, so every caller
   * gets the identical factory object.
   */
  public static ValueRangeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValueRangeMapper newInstance() {
    return new ValueRangeMapper();
  }

  private static final class InstanceHolder {
    private static final ValueRangeMapper_Factory INSTANCE = new ValueRangeMapper_Factory();
  }
}
