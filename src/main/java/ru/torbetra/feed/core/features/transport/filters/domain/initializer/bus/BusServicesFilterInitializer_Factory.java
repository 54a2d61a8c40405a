/*
 * Dagger factory for BusServicesFilterInitializer, which has no dependencies. create() returns one
 * lazily created shared factory from InstanceHolder. get() builds a new initializer on every call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusServicesFilterInitializer_Factory implements Factory<BusServicesFilterInitializer> {
  @Override
  public BusServicesFilterInitializer get() {
    return newInstance();
  }

  public static BusServicesFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusServicesFilterInitializer newInstance() {
    return new BusServicesFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final BusServicesFilterInitializer_Factory INSTANCE = new BusServicesFilterInitializer_Factory();
  }
}
