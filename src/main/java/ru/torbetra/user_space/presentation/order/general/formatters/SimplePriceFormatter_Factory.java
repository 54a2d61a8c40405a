/*
 * Supplies SimplePriceFormatter objects with no dependencies; create() always returns the same
 * shared factory, and each get() builds a new formatter via newInstance().
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

public final class SimplePriceFormatter_Factory implements Factory<SimplePriceFormatter> {
  @Override
  public SimplePriceFormatter get() {
    return newInstance();
  }

  public static SimplePriceFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimplePriceFormatter newInstance() {
    return new SimplePriceFormatter();
  }

  /**
   * The JVM initializes this holder, and therefore INSTANCE, only once, when create() first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final SimplePriceFormatter_Factory INSTANCE = new SimplePriceFormatter_Factory();
  }
}
