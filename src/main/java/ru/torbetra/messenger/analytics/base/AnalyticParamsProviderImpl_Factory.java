/*
 * Builds AnalyticParamsProviderImpl for Dagger. It has no dependencies, so get() and newInstance()
 * both construct a fresh instance, while create() returns one shared factory.
 */
package ru.torbetra.messenger.analytics.base;

import dagger.internal.Factory;

public final class AnalyticParamsProviderImpl_Factory implements Factory<AnalyticParamsProviderImpl> {
  @Override
  public AnalyticParamsProviderImpl get() {
    return newInstance();
  }

  public static AnalyticParamsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticParamsProviderImpl newInstance() {
    return new AnalyticParamsProviderImpl();
  }

  /**
   * Holds the single shared factory, which the JVM creates the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final AnalyticParamsProviderImpl_Factory INSTANCE = new AnalyticParamsProviderImpl_Factory();
  }
}
