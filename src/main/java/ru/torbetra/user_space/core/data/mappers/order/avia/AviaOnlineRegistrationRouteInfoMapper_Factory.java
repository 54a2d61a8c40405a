/*
 * Supplies AviaOnlineRegistrationRouteInfoMapper, which has no dependencies, through one lazily
 * made shared factory, and each get() builds a new mapper.
 * AviaOnlineRegistrationRoutesInfoMapper_Factory takes this mapper as its only input.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;

public final class AviaOnlineRegistrationRouteInfoMapper_Factory implements Factory<AviaOnlineRegistrationRouteInfoMapper> {
  @Override
  public AviaOnlineRegistrationRouteInfoMapper get() {
    return newInstance();
  }

  public static AviaOnlineRegistrationRouteInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOnlineRegistrationRouteInfoMapper newInstance() {
    return new AviaOnlineRegistrationRouteInfoMapper();
  }

  /**
   * Loaded and initialised once, on the first create().
   */
  private static final class InstanceHolder {
    private static final AviaOnlineRegistrationRouteInfoMapper_Factory INSTANCE = new AviaOnlineRegistrationRouteInfoMapper_Factory();
  }
}
