/*
 * Creates TimeProviderImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.domain.provider;

import dagger.internal.Factory;

/**
 * Dagger's Factory for TimeProviderImpl; it has no fields, so a single shared object is enough.
 */
public final class TimeProviderImpl_Factory implements Factory<TimeProviderImpl> {
  @Override
  public TimeProviderImpl get() {
    // Each get returns a new TimeProviderImpl; nothing is cached here.
    return newInstance();
  }

  public static TimeProviderImpl_Factory create() {
    // The holder class makes the JVM create this instance once, on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static TimeProviderImpl newInstance() {
    return new TimeProviderImpl();
  }

  private static final class InstanceHolder {
    private static final TimeProviderImpl_Factory INSTANCE = new TimeProviderImpl_Factory();
  }
}
