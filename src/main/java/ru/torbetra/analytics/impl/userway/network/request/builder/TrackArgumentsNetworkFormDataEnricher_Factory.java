/*
 * A Dagger Factory for TrackArgumentsNetworkFormDataEnricher, which takes no dependencies; the
 * single factory returned by create builds a fresh enricher on each get.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;

public final class TrackArgumentsNetworkFormDataEnricher_Factory implements Factory<TrackArgumentsNetworkFormDataEnricher> {
  @Override
  public TrackArgumentsNetworkFormDataEnricher get() {
    return newInstance();
  }

  public static TrackArgumentsNetworkFormDataEnricher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackArgumentsNetworkFormDataEnricher newInstance() {
    return new TrackArgumentsNetworkFormDataEnricher();
  }

  /**
   * The JVM creates INSTANCE exactly once, when create first touches this class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final TrackArgumentsNetworkFormDataEnricher_Factory INSTANCE = new TrackArgumentsNetworkFormDataEnricher_Factory();
  }
}
