/*
 * Dagger factory for DispatchersProviderImpl. create hands out one shared factory, and get builds
 * a new DispatchersProviderImpl on every call.
 */
package ru.torbetra.foundation.solution.provider;

import dagger.internal.Factory;

public final class DispatchersProviderImpl_Factory implements Factory<DispatchersProviderImpl> {
  @Override
  public DispatchersProviderImpl get() {
    return newInstance();
  }

  public static DispatchersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProviderImpl newInstance() {
    return new DispatchersProviderImpl();
  }

  /**
   * The nested holder delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final DispatchersProviderImpl_Factory INSTANCE = new DispatchersProviderImpl_Factory();
  }
}
