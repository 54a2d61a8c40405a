/*
 * Dagger factory for AviaBaggageFilterInitializer with no inputs. The single factory object lives
 * in InstanceHolder, which the JVM initializes only on the first create() call. Each get() returns
 * a freshly constructed initializer.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaBaggageFilterInitializer_Factory implements Factory<AviaBaggageFilterInitializer> {
  @Override
  public AviaBaggageFilterInitializer get() {
    return newInstance();
  }

  public static AviaBaggageFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaBaggageFilterInitializer newInstance() {
    return new AviaBaggageFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final AviaBaggageFilterInitializer_Factory INSTANCE = new AviaBaggageFilterInitializer_Factory();
  }
}
