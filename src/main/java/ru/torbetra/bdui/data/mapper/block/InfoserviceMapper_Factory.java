/*
 * Dagger factory for InfoserviceMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

/**
 * Factory with no inputs: each get() returns a new InfoserviceMapper, and the factory stores
 * nothing.
 */
public final class InfoserviceMapper_Factory implements Factory<InfoserviceMapper> {
  @Override
  public InfoserviceMapper get() {
    return newInstance();
  }

  public static InfoserviceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoserviceMapper newInstance() {
    return new InfoserviceMapper();
  }

  /**
   * The one shared factory is made the first time create() reaches this holder class.
   */
  private static final class InstanceHolder {
    private static final InfoserviceMapper_Factory INSTANCE = new InfoserviceMapper_Factory();
  }
}
