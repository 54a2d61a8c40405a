/*
 * Supplies AviaCardPlaneInfoMapper, which takes no dependencies, through one lazily created shared
 * factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardPlaneInfoMapper_Factory implements Factory<AviaCardPlaneInfoMapper> {
  @Override
  public AviaCardPlaneInfoMapper get() {
    return newInstance();
  }

  public static AviaCardPlaneInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new mapper on each call; get() delegates here.
   */
  public static AviaCardPlaneInfoMapper newInstance() {
    return new AviaCardPlaneInfoMapper();
  }

  /**
   * The holder is initialized on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AviaCardPlaneInfoMapper_Factory INSTANCE = new AviaCardPlaneInfoMapper_Factory();
  }
}
