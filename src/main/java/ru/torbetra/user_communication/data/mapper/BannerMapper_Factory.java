/*
 * Dagger factory that builds a new BannerMapper on each get(); the mapper takes no dependencies,
 * so the factory holds no providers.
 */
package ru.torbetra.user_communication.data.mapper;

import dagger.internal.Factory;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  @Override
  public BannerMapper get() {
    return newInstance();
  }

  public static BannerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerMapper newInstance() {
    return new BannerMapper();
  }

  /**
   * This class loads on the first create() call, so the one shared factory is built only when it
   * is first needed.
   */
  private static final class InstanceHolder {
    private static final BannerMapper_Factory INSTANCE = new BannerMapper_Factory();
  }
}

