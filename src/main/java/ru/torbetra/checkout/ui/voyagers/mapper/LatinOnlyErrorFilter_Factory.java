/*
 * Dependency-free Dagger factory for LatinOnlyErrorFilter: create() returns the single lazily
 * initialized factory held by InstanceHolder, and each get() constructs a new filter.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

public final class LatinOnlyErrorFilter_Factory implements Factory<LatinOnlyErrorFilter> {
  @Override
  public LatinOnlyErrorFilter get() {
    return newInstance();
  }

  public static LatinOnlyErrorFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LatinOnlyErrorFilter newInstance() {
    return new LatinOnlyErrorFilter();
  }

  /**
   * Loaded on the first create() call only.
   */
  private static final class InstanceHolder {
    private static final LatinOnlyErrorFilter_Factory INSTANCE = new LatinOnlyErrorFilter_Factory();
  }
}
