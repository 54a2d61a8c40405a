/*
 * Supplies MultiTrainVariantMapper instances: get and newInstance build a new mapper with no
 * dependencies on every call, and create always returns the one shared factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant;

import dagger.internal.Factory;

public final class MultiTrainVariantMapper_Factory implements Factory<MultiTrainVariantMapper> {
  @Override
  public MultiTrainVariantMapper get() {
    return newInstance();
  }

  public static MultiTrainVariantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiTrainVariantMapper newInstance() {
    return new MultiTrainVariantMapper();
  }

  /**
   * The JVM initialises INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final MultiTrainVariantMapper_Factory INSTANCE = new MultiTrainVariantMapper_Factory();
  }
}
