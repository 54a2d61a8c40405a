/*
 * Creates AviaSelectedSeatsMapper with its no-argument constructor, one new object per get().
 */
package ru.torbetra.checkout.core.data.mappers;

import dagger.internal.Factory;

public final class AviaSelectedSeatsMapper_Factory implements Factory<AviaSelectedSeatsMapper> {
  @Override
  public AviaSelectedSeatsMapper get() {
    return newInstance();
  }

  public static AviaSelectedSeatsMapper_Factory create() {
    // The factory has no fields, so create() hands out the single holder instance, which the JVM
    // initializes only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AviaSelectedSeatsMapper newInstance() {
    return new AviaSelectedSeatsMapper();
  }

  private static final class InstanceHolder {
    private static final AviaSelectedSeatsMapper_Factory INSTANCE = new AviaSelectedSeatsMapper_Factory();
  }
}
