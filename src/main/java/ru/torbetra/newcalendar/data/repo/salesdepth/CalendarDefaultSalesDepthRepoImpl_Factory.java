/*
 * Supplies CalendarDefaultSalesDepthRepoImpl, which takes no dependencies, so get() just calls the no-argument constructor.
 */
package ru.torbetra.newcalendar.data.repo.salesdepth;

import dagger.internal.Factory;

/**
 * With no constructor dependencies, one shared factory builds a new repo on each get().
 */
public final class CalendarDefaultSalesDepthRepoImpl_Factory implements Factory<CalendarDefaultSalesDepthRepoImpl> {
  @Override
  public CalendarDefaultSalesDepthRepoImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance rather than allocating a new factory.
   */
  public static CalendarDefaultSalesDepthRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarDefaultSalesDepthRepoImpl newInstance() {
    return new CalendarDefaultSalesDepthRepoImpl();
  }

  /**
   * Lazily created the first time the holder class is loaded, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CalendarDefaultSalesDepthRepoImpl_Factory INSTANCE = new CalendarDefaultSalesDepthRepoImpl_Factory();
  }
}
