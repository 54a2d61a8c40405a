/*
 * Supplies TrainTransferFiltersDataBuilder instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train;

import dagger.internal.Factory;

/**
 * There are no fields, since the builder's constructor takes no arguments.
 */
public final class TrainTransferFiltersDataBuilder_Factory implements Factory<TrainTransferFiltersDataBuilder> {
  @Override
  public TrainTransferFiltersDataBuilder get() {
    // get() still makes a new builder on each call; only the factory itself is shared.
    return newInstance();
  }

  public static TrainTransferFiltersDataBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTransferFiltersDataBuilder newInstance() {
    return new TrainTransferFiltersDataBuilder();
  }

  /**
   * This class is initialized only when create() first reads INSTANCE, so the JVM makes the shared
   * factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final TrainTransferFiltersDataBuilder_Factory INSTANCE = new TrainTransferFiltersDataBuilder_Factory();
  }
}
