/*
 * Supplies TransportFilterRangeValuesAligner instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider;

import dagger.internal.Factory;

/**
 * Each get() constructs a new aligner; only the factory object is shared, not its products.
 */
public final class TransportFilterRangeValuesAligner_Factory implements Factory<TransportFilterRangeValuesAligner> {
  @Override
  public TransportFilterRangeValuesAligner get() {
    return newInstance();
  }

  /**
   * Hands back the same factory on every call instead of allocating one.
   */
  public static TransportFilterRangeValuesAligner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFilterRangeValuesAligner newInstance() {
    return new TransportFilterRangeValuesAligner();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, on the first access to INSTANCE, that
   * is on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TransportFilterRangeValuesAligner_Factory INSTANCE = new TransportFilterRangeValuesAligner_Factory();
  }
}
