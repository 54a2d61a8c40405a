/*
 * Creates CurrentZonedDateTimeProviderImpl objects, which need no inputs, through one shared
 * factory instance that holds no state.
 */
package ru.torbetra.messenger.core.domain.provider;

import dagger.internal.Factory;

public final class CurrentZonedDateTimeProviderImpl_Factory implements Factory<CurrentZonedDateTimeProviderImpl> {
  @Override
  public CurrentZonedDateTimeProviderImpl get() {
    return newInstance();
  }

  public static CurrentZonedDateTimeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentZonedDateTimeProviderImpl newInstance() {
    return new CurrentZonedDateTimeProviderImpl();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it. Class
   * initialisation runs only once, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    private static final CurrentZonedDateTimeProviderImpl_Factory INSTANCE = new CurrentZonedDateTimeProviderImpl_Factory();
  }
}
