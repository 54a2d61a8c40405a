/*
 * Dagger factory for FoundationBuildTypeProviderImpl, which needs no dependencies. Both get and
 * newInstance construct a new provider on every call. create always returns the one shared
 * factory.
 */
package ru.torbetra.commontools.impl.buildtype;

import dagger.internal.Factory;

public final class FoundationBuildTypeProviderImpl_Factory implements Factory<FoundationBuildTypeProviderImpl> {
  @Override
  public FoundationBuildTypeProviderImpl get() {
    return newInstance();
  }

  public static FoundationBuildTypeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoundationBuildTypeProviderImpl newInstance() {
    return new FoundationBuildTypeProviderImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FoundationBuildTypeProviderImpl_Factory INSTANCE = new FoundationBuildTypeProviderImpl_Factory();
  }
}
