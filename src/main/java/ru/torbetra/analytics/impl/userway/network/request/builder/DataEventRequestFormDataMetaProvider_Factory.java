/*
 * A Dagger Factory for DataEventRequestFormDataMetaProvider, which needs no dependencies, so one
 * factory instance is shared while every get still builds a new provider.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

public final class DataEventRequestFormDataMetaProvider_Factory implements Factory<DataEventRequestFormDataMetaProvider> {
  @Override
  public DataEventRequestFormDataMetaProvider get() {
    return newInstance();
  }

  public static DataEventRequestFormDataMetaProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataEventRequestFormDataMetaProvider newInstance() {
    return new DataEventRequestFormDataMetaProvider();
  }

  /**
   * The holder class delays creating the shared factory until create is first called, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DataEventRequestFormDataMetaProvider_Factory INSTANCE = new DataEventRequestFormDataMetaProvider_Factory();
  }
}
