/*
 * Dagger factory for BduiAreaPositionMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

/**
 * BduiAreaPositionMapper takes no dependencies, so one shared factory serves every caller.
 */
public final class BduiAreaPositionMapper_Factory implements Factory<BduiAreaPositionMapper> {
  @Override
  public BduiAreaPositionMapper get() {
    return newInstance();
  }

  public static BduiAreaPositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiAreaPositionMapper newInstance() {
    return new BduiAreaPositionMapper();
  }

  /**
   * The holder is initialised on the first create, which builds the shared factory once.
   */
  private static final class InstanceHolder {
    private static final BduiAreaPositionMapper_Factory INSTANCE = new BduiAreaPositionMapper_Factory();
  }
}
