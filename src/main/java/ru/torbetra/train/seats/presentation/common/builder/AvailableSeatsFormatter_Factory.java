/*
 * Creates AvailableSeatsFormatter objects, which take no constructor arguments, so the factory
 * holds no state and one copy is shared.
 */
package ru.torbetra.train.seats.presentation.common.builder;

import dagger.internal.Factory;

public final class AvailableSeatsFormatter_Factory implements Factory<AvailableSeatsFormatter> {
  @Override
  public AvailableSeatsFormatter get() {
    return newInstance();
  }

  public static AvailableSeatsFormatter_Factory create() {
    // Returns the single lazily created instance held by InstanceHolder; JVM class initialisation
    // runs that creation once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AvailableSeatsFormatter newInstance() {
    return new AvailableSeatsFormatter();
  }

  private static final class InstanceHolder {
    private static final AvailableSeatsFormatter_Factory INSTANCE = new AvailableSeatsFormatter_Factory();
  }
}
