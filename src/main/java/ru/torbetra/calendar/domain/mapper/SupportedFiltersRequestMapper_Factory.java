/*
 * Generated Dagger factory of SupportedFiltersRequestMapper: the mapper has no dependencies, so one factory instance serves all.
 */
package ru.torbetra.calendar.domain.mapper;

import dagger.internal.Factory;

public final class SupportedFiltersRequestMapper_Factory implements Factory<SupportedFiltersRequestMapper> {
  @Override
  public SupportedFiltersRequestMapper get() {
    return newInstance();
  }

  public static SupportedFiltersRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportedFiltersRequestMapper newInstance() {
    return new SupportedFiltersRequestMapper();
  }

  private static final class InstanceHolder {
    private static final SupportedFiltersRequestMapper_Factory INSTANCE = new SupportedFiltersRequestMapper_Factory();
  }
}
