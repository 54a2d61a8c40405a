/*
 * A Dagger Factory for OkHttpRequestProducer; it has no dependencies, so create hands out one
 * shared factory and get makes a new producer each time.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

public final class OkHttpRequestProducer_Factory implements Factory<OkHttpRequestProducer> {
  @Override
  public OkHttpRequestProducer get() {
    return newInstance();
  }

  public static OkHttpRequestProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpRequestProducer newInstance() {
    return new OkHttpRequestProducer();
  }

  /**
   * The holder creates the factory object only when create is first used.
   */
  private static final class InstanceHolder {
    private static final OkHttpRequestProducer_Factory INSTANCE = new OkHttpRequestProducer_Factory();
  }
}
