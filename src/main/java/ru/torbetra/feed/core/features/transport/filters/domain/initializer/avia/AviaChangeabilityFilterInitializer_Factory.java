/*
 * Supplies AviaChangeabilityFilterInitializer to Dagger without any dependencies. create() always
 * returns the same factory, built once when InstanceHolder is first touched. get() delegates to
 * newInstance(), so the factory itself never reuses an initializer between calls.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaChangeabilityFilterInitializer_Factory implements Factory<AviaChangeabilityFilterInitializer> {
  @Override
  public AviaChangeabilityFilterInitializer get() {
    return newInstance();
  }

  public static AviaChangeabilityFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaChangeabilityFilterInitializer newInstance() {
    return new AviaChangeabilityFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final AviaChangeabilityFilterInitializer_Factory INSTANCE = new AviaChangeabilityFilterInitializer_Factory();
  }
}
