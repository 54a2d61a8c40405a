/*
 * Creates CurrentDateProviderImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.domain.provider;

import dagger.internal.Factory;

/**
 * Dagger's Factory for CurrentDateProviderImpl; it keeps no fields, so one shared object can serve
 * every caller.
 */
public final class CurrentDateProviderImpl_Factory implements Factory<CurrentDateProviderImpl> {
  @Override
  public CurrentDateProviderImpl get() {
    // Nothing is cached: each get builds a new CurrentDateProviderImpl.
    return newInstance();
  }

  public static CurrentDateProviderImpl_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the shared factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static CurrentDateProviderImpl newInstance() {
    return new CurrentDateProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CurrentDateProviderImpl_Factory INSTANCE = new CurrentDateProviderImpl_Factory();
  }
}
