/*
 * Supplies TransportCarriersFilterInitializer to Dagger with no inputs. The JVM creates the single
 * factory the first time InstanceHolder is accessed through create(). get() and newInstance()
 * construct a new initializer per call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportCarriersFilterInitializer_Factory implements Factory<TransportCarriersFilterInitializer> {
  @Override
  public TransportCarriersFilterInitializer get() {
    return newInstance();
  }

  public static TransportCarriersFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportCarriersFilterInitializer newInstance() {
    return new TransportCarriersFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final TransportCarriersFilterInitializer_Factory INSTANCE = new TransportCarriersFilterInitializer_Factory();
  }
}
