/*
 * Supplies FullNameFormatter objects without dependencies; create() always returns one shared
 * factory, while get() and newInstance() build a new formatter on each call.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

public final class FullNameFormatter_Factory implements Factory<FullNameFormatter> {
  @Override
  public FullNameFormatter get() {
    return newInstance();
  }

  public static FullNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullNameFormatter newInstance() {
    return new FullNameFormatter();
  }

  /**
   * INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final FullNameFormatter_Factory INSTANCE = new FullNameFormatter_Factory();
  }
}
