/*
 * Provides OrderingFeatureDataMapper, which has no constructor dependencies. create() always hands
 * back the one holder-owned factory, and every get() or newInstance call constructs a separate
 * mapper.
 */
package ru.torbetra.checkout.ui.feature.ordering.mapper;

import dagger.internal.Factory;

public final class OrderingFeatureDataMapper_Factory implements Factory<OrderingFeatureDataMapper> {
  @Override
  public OrderingFeatureDataMapper get() {
    return newInstance();
  }

  public static OrderingFeatureDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderingFeatureDataMapper newInstance() {
    return new OrderingFeatureDataMapper();
  }

  private static final class InstanceHolder {
    private static final OrderingFeatureDataMapper_Factory INSTANCE = new OrderingFeatureDataMapper_Factory();
  }
}
