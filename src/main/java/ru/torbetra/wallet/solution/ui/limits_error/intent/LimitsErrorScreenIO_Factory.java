/*
 * Supplies LimitsErrorScreenIO objects through Dagger's Factory interface: create() hands back one
 * shared factory, and its get() builds a new screen IO on every call by delegating to
 * newInstance().
 */
package ru.torbetra.wallet.solution.ui.limits_error.intent;

import dagger.internal.Factory;

public final class LimitsErrorScreenIO_Factory implements Factory<LimitsErrorScreenIO> {
  @Override
  public LimitsErrorScreenIO get() {
    return newInstance();
  }

  public static LimitsErrorScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LimitsErrorScreenIO newInstance() {
    return new LimitsErrorScreenIO();
  }

  /**
   * The JVM initializes this holder class only once, on the first create() call, so every caller
   * receives the same factory object.
   */
  private static final class InstanceHolder {
    private static final LimitsErrorScreenIO_Factory INSTANCE = new LimitsErrorScreenIO_Factory();
  }
}
