/*
 * Supplies TransportTripDurationFilterInitializer to Dagger, needing no inputs; get() forwards to
 * newInstance(), which constructs a new initializer each time, while create() reuses one factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportTripDurationFilterInitializer_Factory implements Factory<TransportTripDurationFilterInitializer> {
  @Override
  public TransportTripDurationFilterInitializer get() {
    return newInstance();
  }

  public static TransportTripDurationFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportTripDurationFilterInitializer newInstance() {
    return new TransportTripDurationFilterInitializer();
  }

  // The nested holder defers building the shared factory until create() first reads INSTANCE, and
  // class initialization guarantees that happens only once.
  private static final class InstanceHolder {
    private static final TransportTripDurationFilterInitializer_Factory INSTANCE = new TransportTripDurationFilterInitializer_Factory();
  }
}
