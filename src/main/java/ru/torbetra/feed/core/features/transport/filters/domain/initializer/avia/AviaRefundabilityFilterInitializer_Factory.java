/*
 * Dagger factory for AviaRefundabilityFilterInitializer. Because the initializer takes no
 * constructor arguments, the factory holds no providers and is a per-class singleton reached
 * through create(). get() and newInstance() both yield a new initializer on each call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaRefundabilityFilterInitializer_Factory implements Factory<AviaRefundabilityFilterInitializer> {
  @Override
  public AviaRefundabilityFilterInitializer get() {
    return newInstance();
  }

  public static AviaRefundabilityFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaRefundabilityFilterInitializer newInstance() {
    return new AviaRefundabilityFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final AviaRefundabilityFilterInitializer_Factory INSTANCE = new AviaRefundabilityFilterInitializer_Factory();
  }
}
