/*
 * Dagger factory of SortOrderStringApiModelMapper: builds the mapper of server order names.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance, reached through create, is enough; each get still creates a
 * new SortOrderStringApiModelMapper.
 */
public final class SortOrderStringApiModelMapper_Factory implements Factory<SortOrderStringApiModelMapper> {
  @Override
  public SortOrderStringApiModelMapper get() {
    return newInstance();
  }

  public static SortOrderStringApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortOrderStringApiModelMapper newInstance() {
    return new SortOrderStringApiModelMapper();
  }

  /**
   * Built lazily, the first time create touches this holder, and never again after that.
   */
  private static final class InstanceHolder {
    private static final SortOrderStringApiModelMapper_Factory INSTANCE = new SortOrderStringApiModelMapper_Factory();
  }
}
