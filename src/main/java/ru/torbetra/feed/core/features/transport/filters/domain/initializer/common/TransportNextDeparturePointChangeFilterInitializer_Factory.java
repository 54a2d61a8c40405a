/*
 * Dagger factory for TransportNextDeparturePointChangeFilterInitializer with no dependencies.
 * create() always returns the same factory, created once when the nested InstanceHolder class is
 * initialized. get() delegates to newInstance(), which constructs a new initializer each time.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportNextDeparturePointChangeFilterInitializer_Factory implements Factory<TransportNextDeparturePointChangeFilterInitializer> {
  @Override
  public TransportNextDeparturePointChangeFilterInitializer get() {
    return newInstance();
  }

  public static TransportNextDeparturePointChangeFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportNextDeparturePointChangeFilterInitializer newInstance() {
    return new TransportNextDeparturePointChangeFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final TransportNextDeparturePointChangeFilterInitializer_Factory INSTANCE = new TransportNextDeparturePointChangeFilterInitializer_Factory();
  }
}
