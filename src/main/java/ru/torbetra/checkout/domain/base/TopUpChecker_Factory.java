/*
 * Supplies TopUpChecker objects: get and newInstance each build a new no-argument instance, while
 * create always returns one shared factory.
 */
package ru.torbetra.checkout.domain.base;

import dagger.internal.Factory;

public final class TopUpChecker_Factory implements Factory<TopUpChecker> {
  @Override
  public TopUpChecker get() {
    return newInstance();
  }

  public static TopUpChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopUpChecker newInstance() {
    return new TopUpChecker();
  }

  /**
   * The holder class builds the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TopUpChecker_Factory INSTANCE = new TopUpChecker_Factory();
  }
}
