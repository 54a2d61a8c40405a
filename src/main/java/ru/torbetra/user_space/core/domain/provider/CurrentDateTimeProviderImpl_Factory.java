/*
 * Supplies CurrentDateTimeProviderImpl objects to Dagger through a factory with no inputs; get
 * delegates to newInstance, so every call builds a fresh instance.
 */
package ru.torbetra.user_space.core.domain.provider;

import dagger.internal.Factory;

public final class CurrentDateTimeProviderImpl_Factory implements Factory<CurrentDateTimeProviderImpl> {
  @Override
  public CurrentDateTimeProviderImpl get() {
    return newInstance();
  }

  public static CurrentDateTimeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentDateTimeProviderImpl newInstance() {
    return new CurrentDateTimeProviderImpl();
  }

  /**
   * This holder class defers creating the single shared factory until create first touches it,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CurrentDateTimeProviderImpl_Factory INSTANCE = new CurrentDateTimeProviderImpl_Factory();
  }
}
