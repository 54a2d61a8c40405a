/*
 * Supplies CalendarFiltersRepoImpl, which takes no dependencies, so get() just calls the no-argument constructor.
 */
package ru.torbetra.newcalendar.data.repo;

import dagger.internal.Factory;

/**
 * Since it needs no providers, a single shared factory suffices, and each get() returns a new
 * repo.
 */
public final class CalendarFiltersRepoImpl_Factory implements Factory<CalendarFiltersRepoImpl> {
  @Override
  public CalendarFiltersRepoImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same holder instance instead of allocating a new factory.
   */
  public static CalendarFiltersRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarFiltersRepoImpl newInstance() {
    return new CalendarFiltersRepoImpl();
  }

  /**
   * The holder class is initialised, and the instance created, only on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CalendarFiltersRepoImpl_Factory INSTANCE = new CalendarFiltersRepoImpl_Factory();
  }
}
