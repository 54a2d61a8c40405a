/*
 * Supplies new CardRoutePointInfoMapper objects to Dagger; because the mapper has no dependencies,
 * the factory itself is a lazily created singleton that create() returns.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class CardRoutePointInfoMapper_Factory implements Factory<CardRoutePointInfoMapper> {
  @Override
  public CardRoutePointInfoMapper get() {
    return newInstance();
  }

  public static CardRoutePointInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that needs no factory object; get() delegates here, so both paths construct
   * the mapper the same way.
   */
  public static CardRoutePointInfoMapper newInstance() {
    return new CardRoutePointInfoMapper();
  }

  private static final class InstanceHolder {
    private static final CardRoutePointInfoMapper_Factory INSTANCE = new CardRoutePointInfoMapper_Factory();
  }
}
