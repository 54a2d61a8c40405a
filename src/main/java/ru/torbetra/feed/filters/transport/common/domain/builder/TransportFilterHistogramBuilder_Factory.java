/*
 * Supplies TransportFilterHistogramBuilder instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder;

import dagger.internal.Factory;

/**
 * Makes a fresh TransportFilterHistogramBuilder on each get() by way of newInstance. The create()
 * method never constructs a factory; it returns the single one held by InstanceHolder.
 */
public final class TransportFilterHistogramBuilder_Factory implements Factory<TransportFilterHistogramBuilder> {
  @Override
  public TransportFilterHistogramBuilder get() {
    return newInstance();
  }

  public static TransportFilterHistogramBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFilterHistogramBuilder newInstance() {
    return new TransportFilterHistogramBuilder();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only when create() first reads it. This
   * makes the shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TransportFilterHistogramBuilder_Factory INSTANCE = new TransportFilterHistogramBuilder_Factory();
  }
}
