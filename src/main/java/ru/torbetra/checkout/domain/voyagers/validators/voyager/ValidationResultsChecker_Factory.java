/*
 * Supplies ValidationResultsChecker objects to Dagger; the checker is built without arguments, and
 * create always yields the same factory.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager;

import dagger.internal.Factory;

public final class ValidationResultsChecker_Factory implements Factory<ValidationResultsChecker> {
  @Override
  public ValidationResultsChecker get() {
    return newInstance();
  }

  public static ValidationResultsChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationResultsChecker newInstance() {
    // Static, for callers outside Dagger that want a checker directly.
    return new ValidationResultsChecker();
  }

  private static final class InstanceHolder {
    private static final ValidationResultsChecker_Factory INSTANCE = new ValidationResultsChecker_Factory();
  }
}
