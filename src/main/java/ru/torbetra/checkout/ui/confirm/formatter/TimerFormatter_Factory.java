/*
 * Hands out a new TimerFormatter on every get() call; the factory itself holds no state, so one
 * shared copy serves all callers.
 */
package ru.torbetra.checkout.ui.confirm.formatter;

import dagger.internal.Factory;

public final class TimerFormatter_Factory implements Factory<TimerFormatter> {
  @Override
  public TimerFormatter get() {
    return newInstance();
  }

  public static TimerFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerFormatter newInstance() {
    return new TimerFormatter();
  }

  /**
   * The JVM loads this holder only on the first create() call, so that shared copy is built lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final TimerFormatter_Factory INSTANCE = new TimerFormatter_Factory();
  }
}
