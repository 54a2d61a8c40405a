/*
 * Builds DetailsQueryParamsMapper without dependencies, handing out one shared factory from
 * create() and a fresh mapper per get().
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

public final class DetailsQueryParamsMapper_Factory implements Factory<DetailsQueryParamsMapper> {
  @Override
  public DetailsQueryParamsMapper get() {
    return newInstance();
  }

  public static DetailsQueryParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailsQueryParamsMapper newInstance() {
    return new DetailsQueryParamsMapper();
  }

  /**
   * The nested holder delays building the shared factory until create() first touches it, and JVM
   * class initialization guarantees INSTANCE is built exactly once.
   */
  private static final class InstanceHolder {
    private static final DetailsQueryParamsMapper_Factory INSTANCE = new DetailsQueryParamsMapper_Factory();
  }
}
