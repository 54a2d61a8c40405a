/*
 * Supplies DurationTimeFullNamesFormatter objects: create() always returns the same factory, and
 * each get() goes through newInstance() to construct a new formatter, which takes no dependencies.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

public final class DurationTimeFullNamesFormatter_Factory implements Factory<DurationTimeFullNamesFormatter> {
  @Override
  public DurationTimeFullNamesFormatter get() {
    return newInstance();
  }

  public static DurationTimeFullNamesFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationTimeFullNamesFormatter newInstance() {
    return new DurationTimeFullNamesFormatter();
  }

  /**
   * Lazy holder; INSTANCE is made on the first create() call, and the JVM's class initialization
   * runs that only once.
   */
  private static final class InstanceHolder {
    private static final DurationTimeFullNamesFormatter_Factory INSTANCE = new DurationTimeFullNamesFormatter_Factory();
  }
}
